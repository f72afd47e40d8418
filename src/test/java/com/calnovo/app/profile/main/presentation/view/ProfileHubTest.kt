/*
 * Checks three rows of the profile hub: preferences, the account row while signed out, and the
 * first web link. Each test starts from a freshly launched hub. hub launches ProfileActivity on
 * its main list and returns it with the ProfileViewModel of its only fragment. Each test calls the
 * row's click handler on that model and idles the main looper before looking at what started.
 * Preferences opens another ProfileActivity and is checked by the fragment it hosts, while sign-in
 * and the web link are read as started intents from the hub's shadow.
 */
package com.calnovo.app.profile.main.presentation.view

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.calnovo.app.R
import com.calnovo.app.profile.preferences.main.presentation.PreferencesFragment
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.auth.zenith.presentation.activity.ZenithAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 55: the profile hub lists its rows and opens each sub-page (preferences, sign-in, web links). */
@RunWith(WithBackend::class)
class ProfileHubTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private fun hub(): Pair<ProfileActivity, ProfileViewModel> {
        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.MAIN))
        // The cast and single() fail the test unless the hub hosts exactly one fragment and it is
        // a ProfileFragment.
        val fragment = hub.supportFragmentManager.fragments.single() as ProfileFragment
        return hub to AppDriver.viewModel(fragment, ProfileViewModel::class.java)
    }

    private fun pageOf(activity: ProfileActivity): Fragment = activity.supportFragmentManager.fragments.single()

    @Test
    fun preferencesRowOpensThePreferencesPage() {
        val (hub, model) = hub()
        assertTrue(model.profileItems.containsAll(listOf(ProfileItems.ACCOUNT, ProfileItems.PREFERENCES,
            ProfileItems.SUPPORT, ProfileItems.ABOUT)))

        model.onPreferencesClick()
        AppDriver.idle()

        val page = AppDriver.follow(hub) as ProfileActivity
        assertTrue(pageOf(page) is PreferencesFragment)
    }

    @Test
    fun signedOutAccountRowOpensZenithSignIn() {
        val (hub, model) = hub()
        assertEquals(AppDriver.app.getString(R.string.profile_signin), model.accountTitle)

        model.onAccountClick()
        AppDriver.idle()

        // With no user signed in, the account row is titled with the sign-in text, and its click
        // starts the auth activity, compared by class name.
        assertEquals(ZenithAuthActivity::class.java.name, shadowOf(hub).nextStartedActivity?.component?.className)
    }

    @Test
    fun webLinkRowOpensTheConfiguredUrlInTheBrowser() {
        val url = AppDriver.app.getString(R.string.webview_1_url)
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The resolver is registered for the exact VIEW intent before the hub launches, so the
        // package manager reports an activity that can handle the link.
        shadowOf(AppDriver.app.packageManager).addResolveInfoForIntent(view,
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = "org.browser"; name = "org.browser.Main" } })
        val (hub, model) = hub()

        model.onWebview1Click()
        AppDriver.idle()

        val started = shadowOf(hub).nextStartedActivity
        // The started intent must be a VIEW whose data is the configured URL unchanged.
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(url, started.dataString)
    }
}
