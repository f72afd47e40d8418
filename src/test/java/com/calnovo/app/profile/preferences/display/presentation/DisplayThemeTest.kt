/*
 * Reaches the display preferences through the preferences page's view model, chooses the dark
 * theme, and checks both its effect and that it is kept. Choosing dark must set
 * AppCompatDelegate's default night mode to MODE_NIGHT_YES right away. The display activity is
 * then finished and relaunched from its own intent. The new DisplayPreferencesViewModel must read
 * DARK back as its selection, showing that the choice outlived the first activity.
 */
package com.calnovo.app.profile.preferences.display.presentation

import androidx.appcompat.app.AppCompatDelegate
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.preferences.display.domain.DisplayThemeOptions
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

/** Job 56: Preferences › Display, choosing the dark theme applies it and keeps it for the next visit. */
@RunWith(WithBackend::class)
class DisplayThemeTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @Test
    fun darkThemeIsAppliedAndKept() {
        val preferences = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_preferences, NavigationListScreen.PREFERENCES))
        // onDisplayClick starts another ProfileActivity for the display page, and idling lets it
        // start before follow picks it up.
        AppDriver.viewModel(preferences.supportFragmentManager.fragments.single(), PreferencesViewModel::class.java).onDisplayClick()
        AppDriver.idle()
        val display = AppDriver.follow(preferences) as ProfileActivity
        val model = AppDriver.viewModel(display.supportFragmentManager.fragments.single(), DisplayPreferencesViewModel::class.java)

        model.onDisplayPreferencesChanged(DisplayThemeOptions.DARK)

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        display.finish()
        // Reusing display.intent opens the same display page again without going through
        // preferences.
        val again = AppDriver.launch(ProfileActivity::class.java, display.intent)
        assertEquals(DisplayThemeOptions.DARK,
            AppDriver.viewModel(again.supportFragmentManager.fragments.single(), DisplayPreferencesViewModel::class.java).displayPreferencesSelected)
    }
}
