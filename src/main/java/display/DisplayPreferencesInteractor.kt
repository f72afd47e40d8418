/*
 * Reads and writes the user's display theme and applies it as the app-wide night mode. The theme
 * is stored as a DisplayThemeOptions ordinal in UserManagerRepository. It is read back through
 * mapToDisplayOptions only while the configuration enables display options; otherwise LIGHT is
 * returned. applyDisplayOptionTheme goes through getDisplayOptions, so the same flag controls it.
 */
package display

import androidx.appcompat.app.AppCompatDelegate
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import javax.inject.Inject
import usermanager.UserManagerRepository
import app.configuration.ConfigurationRepository

class DisplayPreferencesInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
) {

    fun getDisplayOptions(): DisplayThemeOptions {
        val isDisplayOptionsEnabled = configurationRepository.isDisplayOptionsEnabled()

        return if (isDisplayOptionsEnabled) {
            userManagerRepository.getDisplayThemeOption().mapToDisplayOptions()
        } else {
            DisplayThemeOptions.LIGHT
        }
    }

    fun setDisplayOptions(displayOption: DisplayThemeOptions) {
        // Only the ordinal is saved, so reordering DisplayThemeOptions changes what values that
        // are already stored mean.
        userManagerRepository.setDisplayThemeOption(displayOption.ordinal)
    }

    fun applyDisplayOptionTheme() {
        when (getDisplayOptions()) {
            DisplayThemeOptions.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DisplayThemeOptions.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DisplayThemeOptions.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    companion object {

        fun Int.mapToDisplayOptions(): DisplayThemeOptions {
            // If the saved option cannot be retrieved, default to follow system
            val optionPosition = this.takeIf {
                // For example, a stored -1 is outside the valid indices, so it becomes SYSTEM's
                // ordinal.
                it in DisplayThemeOptions.values().indices
            } ?: DisplayThemeOptions.SYSTEM.ordinal

            return DisplayThemeOptions.values()[optionPosition]
        }
    }
}
