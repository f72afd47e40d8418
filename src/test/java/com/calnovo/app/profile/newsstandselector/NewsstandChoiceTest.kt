/*
 * Walks from the splash screen to the profile hub and opens the store row while the stub server is
 * offline, then recovers with the error screen's retry. The server is reached through
 * StubServer.startOnce() each time. Offline is switched back off in a finally block, so a failed
 * assertion inside it cannot leave later steps without a backend. After choosing the other
 * newsstand and seeing the confirmation, a newly launched HomeActivity must list that newsstand's
 * publications and not one from the default.
 */
package com.calnovo.app.profile.newsstandselector

import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.profile.newsstandselector.presentation.CydenexSelectorActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Job 26: Profile › Store lists the newsstands; choosing another one changes what the storefront shows. When
 * the list cannot be loaded (no connection) the screen says so, and its retry loads it.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class NewsstandChoiceTest {

    @Test
    fun choosingAnotherNewsstandChangesTheStorefront() {
        ShadowChoreographer.setPaused(true) // the storefront's shimmers animate endlessly
        AppDriver.launch(SplashActivity::class.java)
        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.MAIN))
        val store = AppDriver.app.getString(R.string.profile_store)
        // Before any choice, the hub shows the default newsstand's name alongside the store label.
        assertTrue(Screens.texts(hub).toString(), Screens.shows(hub, store, "Calnovo Newsstand"))

        StubServer.startOnce().setOffline(true)
        // The selector must open on the network-error title, so the list request has failed while
        // offline.
        val selector = try {
            Screens.tap(hub, store)
            Screens.next(hub).also {
                assertEquals(CydenexSelectorActivity::class.java, it.javaClass)
                assertTrue(Screens.texts(it).toString(), Screens.shows(it, AppDriver.app.getString(R.string.generic_network_error_title)))
            }
        } finally {
            StubServer.startOnce().setOffline(false)
        }
        // Retry runs once the server is back online, so this tap loads the list with both
        // newsstands.
        Screens.tap(selector, AppDriver.app.getString(R.string.attachment_upload_error_try_again))
        assertTrue(Screens.texts(selector).toString(), Screens.shows(selector, "Calnovo Newsstand", "Calnovo Newsstand UK"))
        Screens.picture(selector, "newsstands")

        Screens.tap(selector, "Calnovo Newsstand UK")
        assertTrue(Screens.shows(selector, AppDriver.app.getString(R.string.cydenex_changed_message)))

        // HomeActivity is launched anew, so its storefront loads after the change.
        val home = AppDriver.launch(HomeActivity::class.java)
        assertTrue(Screens.texts(home).toString(), Screens.shows(home, "The Thames Courier", "Wayfarer Travel Quarterly"))
        assertFalse(Screens.texts(home).contains("Orbit Science Monthly"))
        Screens.picture(home, "storefront-uk")
    }
}
