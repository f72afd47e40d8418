/*
 * Contract for reading and saving the reader settings. Every getter has a matching save method,
 * and reading modes travel as Int values except in the SDK getter.
 */
package reader

import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode

/**
 * The app's reader preferences (download over cellular, default reading mode, automatic deletion,
 * thumbnail navigation); each save is also pushed to the reader SDK. Implemented by
 * com.calnovo.app.reader.data.ReaderPreferencesRepositoryImpl.
 */
interface ReaderConfigurationRepository2 {
    fun canDownloadUsingCellular(): Boolean

    /** Drops the stored reading mode and re-applies the configured default; always true. */
    fun cleanUpPreferences(): Boolean

    fun getAutoDeleteMode(): AutoDeleteMode

    /** The stored reading mode as its ReadMode value. */
    fun getDefaultReadingMode(): Int

    /**
     * The same stored mode as getDefaultReadingMode, given as the SDK's ReadMode type.
     */
    fun getDefaultReadingModeForReaderSDK(): ReadMode

    fun saveDefaultAutoDeleteMode(autoDeleteMode: AutoDeleteMode)

    /**
     * Takes the Int form that getDefaultReadingMode returns.
     */
    fun saveDefaultReadingMode(readMode: Int)

    fun saveDownloadUsingCellular(downloadUsing: Boolean)

    fun saveEnableThumbnailNavigation(enable: Boolean)

    /**
     * Reads the flag written by saveEnableThumbnailNavigation.
     */
    fun shouldEnableThumbnailNavigation(): Boolean
}
