/*
 * Plays the follow-a-publication journey through the real screens. A guest opens an issue page
 * from the storefront and taps follow, which must send them to an authentication activity; once
 * signed in, the reader follows two publications, then checks and edits the favourites list under
 * the profile. issuePage goes through Screens.fromStorefront and requires a CylaDorActivity, while
 * follow waits for the page to show its parts, takes a picture and clicks. The choreographer is
 * paused before anything launches, and the qualifiers give every picture the same 411 by 891 dp
 * screen.
 */
package com.calnovo.app.profile.followeditem

import android.app.Activity
import android.view.View
import com.calnovo.app.R
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.splash.presentation.activity.SplashActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 23: a guest who taps "follow" on an issue page is asked to sign in first; signed in, the reader
 * follows two publications from their issue pages, finds both under Profile › Favourites and removes one.
 */
@RunWith(WithBackend::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesTest {

    private fun issuePage(publication: String): Activity =
        Screens.fromStorefront(publication).also { assertEquals(CylaDorActivity::class.java, it.javaClass) }

    private fun follow(page: Activity) {
        val button = page.findViewById<View>(R.id.toolbar_action_follow_publication)!!
        // The follow button and the issue name must both be shown, so the click only lands once
        // the page has loaded. The picture is taken before the assertion, so a failing run still
        // leaves an image.
        val shown = AppDriver.until(20) { button.isShown && page.findViewById<View>(R.id.issue_name)!!.isShown }
        Screens.picture(page, "favourites-follow")
        assertTrue(shown)
        Screens.click(page, button)
    }

    @Test
    fun followTwoPublicationsThenRemoveOneFromTheFavourites() {
        ShadowChoreographer.setPaused(true) // the pages' shimmers animate endlessly
        AppDriver.launch(SplashActivity::class.java)
        val asGuest = issuePage("Circuit Weekly")
        follow(asGuest)
        // The guest's follow starts another screen instead; the check only looks for "Auth" in its
        // class name and prints that name on failure. A null result turns into an empty string and
        // fails.
        val signIn = Screens.started(asGuest)?.component?.className
        assertTrue(signIn.toString(), signIn.orEmpty().contains("Auth"))

        // Both publications are followed after signing in, so the favourites list must later
        // contain both.
        SignedIn.user()
        follow(issuePage("Circuit Weekly"))
        follow(issuePage("The Morning Ledger"))

        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.MAIN))
        Screens.tap(hub, AppDriver.app.getString(R.string.profile_favorites))
        val favourites = Screens.next(hub)
        assertEquals(FollowedItemsListActivity::class.java, favourites.javaClass)
        assertTrue(Screens.texts(favourites).toString(), Screens.shows(favourites, "Circuit Weekly", "The Morning Ledger"))
        Screens.picture(favourites, "favourites")

        // A long press brings up the delete action, which must be visible before it is tapped.
        Screens.longPress(favourites, "The Morning Ledger")
        assertTrue(Screens.texts(favourites).toString(), Screens.shows(favourites, AppDriver.app.getString(R.string.delete)))
        Screens.tap(favourites, AppDriver.app.getString(R.string.delete))
        // Removal may land after the tap, so the test waits until the title is gone, then confirms
        // the other entry is still there.
        assertTrue(Screens.texts(favourites).toString(), AppDriver.until(20) { "The Morning Ledger" !in Screens.texts(favourites) })
        assertTrue(Screens.shows(favourites, "Circuit Weekly"))
        assertFalse(Screens.texts(favourites).contains("The Morning Ledger"))
    }
}
