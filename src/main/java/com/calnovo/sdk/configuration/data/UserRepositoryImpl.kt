/*
 * Stores per-user SDK settings and identifiers in SharedPreferences. When nothing is stored, it
 * falls back to values from CalnovoConfiguration or to fixed constants. Getters read the
 * preferences on every call. Setters write with apply, which updates the in-memory preferences at
 * once and writes to disk in the background. The reader theme is also mirrored in a lazily created
 * MutableStateFlow that setReaderTheme keeps in step.
 */
package com.calnovo.sdk.configuration.data

import android.content.SharedPreferences
import com.calnovo.sdk.CalnovoConfiguration
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
internal class UserRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val calnovoConfiguration: CalnovoConfiguration
) : UserRepository {

    /**
     * Shared by the Int setters; because apply updates memory first, a read made right after this
     * call already sees the new value.
     */
    private fun storeIntValue(key: String, value: Int) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun getDefaultAutoDeleteMode(): AutoDeleteMode {
        val configuredAutoDeleteMode = calnovoConfiguration.getDefaultAutoDeleteMode()
        val defaultAutoDeleteMode = configuredAutoDeleteMode?.name ?: "NEVER"
        // The stored string must exactly match an AutoDeleteMode constant name, or first throws
        // NoSuchElementException; with nothing stored and no configured mode, the constant named
        // NEVER is looked up.
        return sharedPreferences.getString(DEFAULT_AUTO_DELETE_MODE, defaultAutoDeleteMode).let { autoDeleteMode ->
            AutoDeleteMode.values().first { it.name == autoDeleteMode }
        }
    }

    override fun getDefaultReaderMode(): Int {
        val configuredReaderMode = calnovoConfiguration.getDefaultReaderMode()
        // The configured mode replaces ReadMode.TEXT only as the fallback; any stored value takes
        // precedence over both.
        val defaultReaderMode = configuredReaderMode?.value ?: ReadMode.TEXT.value
        return sharedPreferences.getInt(DEFAULT_READER_MODE, defaultReaderMode)
    }

    override fun getCydenexId(): Int = sharedPreferences.getInt(CYDENEX_ID, MISSING_CYDENEX_ID)

    override fun getProjectId(): Int = sharedPreferences.getInt(PROJECT_ID, MISSING_PROJECT_ID)

    override fun getReaderFontSize(): Float = sharedPreferences.getFloat(PREF_READER_FONT_SIZE, ReaderFontSize.S6.value)

    // -1 means no stored brightness
    override fun getReaderScreenBrightness(): Int =
        sharedPreferences.getInt("calnovo_reader_screen_brightness", -1)

    /**
     * The argument is evaluated eagerly, so the theme provider is asked for its default on every
     * call, even when a theme is stored.
     */
    override fun getReaderTheme(): Int =
        sharedPreferences.getInt(PREF_READER_MODE, calnovoConfiguration.defaultThemeProvider().getDefaultTheme().value)

    override fun getUserId(): Long = sharedPreferences.getLong(USER_ID, MISSING_OWNER_ID)

    /**
     * Any stored id other than -1 counts as logged in, so storing -1 through setUserId reads as
     * logged out.
     */
    override fun isUserLogged(): Boolean = getUserId() != MISSING_OWNER_ID

    override fun setDefaultAutoDeleteMode(value: AutoDeleteMode) {
        sharedPreferences.edit().putString(DEFAULT_AUTO_DELETE_MODE, value.name).apply()
    }

    override fun setDefaultReaderMode(mode: Int) {
        storeIntValue(DEFAULT_READER_MODE, mode)
    }

    override fun setCydenexId(cydenexId: Int) {
        storeIntValue(CYDENEX_ID, cydenexId)
    }

    override fun setProjectId(projectId: Int) {
        storeIntValue(PROJECT_ID, projectId)
    }

    override fun setReaderFontSize(fontSize: Float) {
        sharedPreferences.edit().putFloat(PREF_READER_FONT_SIZE, fontSize).apply()
    }

    override fun setReaderScreenBrightness(brightness: Int) {
        storeIntValue("calnovo_reader_screen_brightness", brightness)
    }

    override fun setReaderTheme(theme: Int) {
        storeIntValue(PREF_READER_MODE, theme)
        // The theme is stored before the flow is touched, so if this call creates the flow, its
        // initial read already returns the new theme; assigning an equal value emits nothing to
        // collectors.
        getReaderThemeFlow().value = theme
    }

    override fun setUserId(userId: Long) {
        sharedPreferences.edit().putLong(USER_ID, userId).apply()
    }

    /**
     * The flow is built on first access from the stored theme; Kotlin's default lazy is
     * synchronized, so concurrent first callers share one flow.
     */
    private val readerThemeFlowLazy = lazy { MutableStateFlow(getReaderTheme()) }

    override fun getReaderThemeFlow(): MutableStateFlow<Int> = readerThemeFlowLazy.value

    /**
     * SdkContentProviderImpl compares Issue.ownerAuthType against these numeric codes.
     */
    @Suppress("unused")
    enum class SdkUserAuthType(val value: Int) {
        NONE(0),
        GUEST(1),
        USER(2)
    }

    companion object {

        const val MISSING_OWNER_ID = -1L

        private const val MISSING_PROJECT_ID = -1
        private const val MISSING_CYDENEX_ID = -1

        private const val USER_ID = "sdk_user_id"
        private const val PROJECT_ID = "sdk_project_id"
        private const val CYDENEX_ID = "sdk_cydenex_id"

        /**
         * Despite its name, this key holds the reader theme read by getReaderTheme and written by
         * setReaderTheme.
         */
        private const val PREF_READER_MODE = "calnovo_reader_mode"
        private const val PREF_READER_FONT_SIZE = "calnovo_reader_font_size"

        private const val DEFAULT_AUTO_DELETE_MODE = "default_auto_delete_mode"
        private const val DEFAULT_READER_MODE = "default_reader_mode"
    }
}
