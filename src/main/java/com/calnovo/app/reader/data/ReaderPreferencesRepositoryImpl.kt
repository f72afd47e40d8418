/*
 * Stores reader settings in SharedPreferences, and each save method also pushes the new value to
 * the SDK through CalnovoSdkRepository, so the stored and live settings stay in step. When nothing
 * is stored, reads fall back to defaults: no cellular downloads, thumbnails on, auto-delete NEVER,
 * and a reading mode taken from the first configured reading-mode option.
 */
package com.calnovo.app.reader.data

import android.content.SharedPreferences
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.getReadMode
import app.configuration.ConfigurationRepository
import app.textutil.putBoolean
import app.textutil.putInt
import app.textutil.putString
import extensions.removeValue
import reader.ReaderConfigurationRepository2 as ReaderConfigurationRepository
import sdkrepository.CalnovoSdkRepository

class ReaderPreferencesRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val sharedPreferences: SharedPreferences,
    private val calnovoSdkRepository: CalnovoSdkRepository
) : ReaderConfigurationRepository {
    override fun canDownloadUsingCellular(): Boolean =
        sharedPreferences.getBoolean(KEY_DOWNLOAD_USING_CELLULAR, false)

    /**
     * Removes the stored reading mode and then saves the configured default again, so both the
     * preferences and the SDK go back to that default. It always returns true.
     */
    override fun cleanUpPreferences(): Boolean {
        sharedPreferences.removeValue(KEY_DEFAULT_READING_MODE)
        reinitializeDefaultReadingMode()
        return true
    }

    /**
     * The stored name is matched against the enum constants. first throws NoSuchElementException
     * if the stored string matches no AutoDeleteMode name.
     */
    override fun getAutoDeleteMode(): AutoDeleteMode = sharedPreferences.getString(
        KEY_AUTO_DELETE_MODE,
        AutoDeleteMode.NEVER.name
    ).let { type ->
        AutoDeleteMode.values().first { it.name == type }
    }

    /**
     * When nothing is stored, the default depends on the first configured option: ["pdf", "text"]
     * gives PDF and ["text", "pdf"] gives TEXT. An empty options list makes the index lookup
     * throw.
     */
    override fun getDefaultReadingMode(): Int =
        sharedPreferences.getInt(
            KEY_DEFAULT_READING_MODE,
            if (PDF_MODE == configurationRepository.getReadingModeOptions()[0]) {
                ReadMode.PDF.value
            } else {
                ReadMode.TEXT.value
            }
        )

    /**
     * Converts the stored or default integer into the SDK's ReadMode using getReadMode.
     */
    override fun getDefaultReadingModeForReaderSDK(): ReadMode {
        return getReadMode(getDefaultReadingMode())
    }

    override fun saveDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode) {
        sharedPreferences.putString(KEY_AUTO_DELETE_MODE, autoDeleteMode.name)
        calnovoSdkRepository.setDefaultAutoDeleteMode(autoDeleteMode)
    }

    override fun saveDefaultReadingMode(readMode: Int) {
        sharedPreferences.putInt(KEY_DEFAULT_READING_MODE, readMode)
        calnovoSdkRepository.setDefaultReaderMode(readMode)
    }

    override fun saveDownloadUsingCellular(downloadUsing: Boolean) {
        sharedPreferences.putBoolean(KEY_DOWNLOAD_USING_CELLULAR, downloadUsing)
        calnovoSdkRepository.setAllowMobileDataDownloads(downloadUsing)
    }

    override fun saveEnableThumbnailNavigation(enable: Boolean) {
        sharedPreferences.putBoolean(KEY_ENABLE_THUBMNAIL_NAVIGATION, enable)
        calnovoSdkRepository.showThumbnailNavigation(enable)
    }

    override fun shouldEnableThumbnailNavigation(): Boolean =
        sharedPreferences.getBoolean(KEY_ENABLE_THUBMNAIL_NAVIGATION, true)

    private fun reinitializeDefaultReadingMode() {
        saveDefaultReadingMode(getDefaultReadingMode())
    }

    private companion object {
        const val KEY_DOWNLOAD_USING_CELLULAR = "KEY_DOWNLOAD_USING_CELLULAR"
        const val KEY_DEFAULT_READING_MODE = "KEY_DEFAULT_READING_MODE"
        const val KEY_AUTO_DELETE_MODE = "KEY_AUTO_DELETE_MODE"
        const val KEY_ENABLE_THUBMNAIL_NAVIGATION = "KEY_ENABLE_THUBMNAIL_NAVIGATION"
        const val PDF_MODE = "pdf"
    }
}
