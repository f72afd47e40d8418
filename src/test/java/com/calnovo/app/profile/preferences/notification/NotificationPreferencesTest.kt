/*
 * Opens the preferences page with nobody signed in and follows the notifications row. The view
 * model loads its state asynchronously, so the test waits until success is set. It then passes
 * that state's own isLoggedIn to onNotificationsClick, with two true flags, and idles so the
 * resulting start happens. The started activity is recognised only by its class name ending in
 * AuthenticationActivity.
 */
package com.calnovo.app.profile.preferences.notification

import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.preferences.main.presentation.PreferencesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 58: Preferences › Notifications needs a signed-in user; a signed-out user is sent to sign in. */
@RunWith(WithBackend::class)
class NotificationPreferencesTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @Test
    fun signedOutUserIsSentToSignIn() {
        val page = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_preferences, NavigationListScreen.PREFERENCES))
        val model = AppDriver.viewModel(page.supportFragmentManager.fragments.single(), PreferencesViewModel::class.java)
        // success stays null until loading ends, and the non-null assertion below would throw if
        // it were read earlier.
        AppDriver.until { model.state.value.success != null }

        model.onNotificationsClick(model.state.value.success!!.isLoggedIn, true, true)
        AppDriver.idle()

        val next = shadowOf(page).nextStartedActivity
        // The class name doubles as the failure message, showing what was started instead.
        assertTrue(next.component!!.className, next.component!!.className.endsWith("AuthenticationActivity"))
    }
}
