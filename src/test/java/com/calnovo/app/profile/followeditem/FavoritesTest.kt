package com.calnovo.app.profile.followeditem

import android.app.Activity
import android.view.View
import com.calnovo.app.R
import com.calnovo.app.deeplink.presentation.DeepLinkActivity
import com.calnovo.app.issue.cylador.presentation.CylaDorActivity
import com.calnovo.app.profile.followeditem.presentation.FollowedItemsListActivity
import com.calnovo.app.profile.main.presentation.view.NavigationListScreen
import com.calnovo.app.profile.main.presentation.view.ProfileActivity
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.Screens
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

    private fun issuePage(issueId: Int, publicationId: Int): Activity {
        val link = AppDriver.launch(DeepLinkActivity::class.java, DeepLinkActivity.getCallingIntent(AppDriver.app,
            "calnovo://calnovo.com/issueprofile?issueId=$issueId&publicationId=$publicationId"))
        return Screens.next(link).also { assertEquals(CylaDorActivity::class.java, it.javaClass) }
    }

    private fun follow(page: Activity) {
        val button = page.findViewById<View>(R.id.toolbar_action_follow_publication)!!
        assertTrue(AppDriver.until(20) { button.isShown && page.findViewById<View>(R.id.issue_name)!!.isShown })
        button.performClick()
        AppDriver.idle()
    }

    @Test
    fun followTwoPublicationsThenRemoveOneFromTheFavourites() {
        ShadowChoreographer.setPaused(true) // the pages' shimmers animate endlessly
        val asGuest = issuePage(3003, 201)
        follow(asGuest)
        assertNotEquals(CylaDorActivity::class.java.name, Screens.started(asGuest)?.component?.className)
        assertTrue(Screens.started(asGuest) != null)

        SignedIn.user()
        follow(issuePage(3003, 201))
        follow(issuePage(3021, 203))

        val hub = AppDriver.launch(ProfileActivity::class.java,
            ProfileActivity.getCallingIntent(AppDriver.app, R.string.profile_account, NavigationListScreen.MAIN))
        Screens.tap(hub, AppDriver.app.getString(R.string.profile_favorites))
        val favourites = Screens.next(hub)
        assertEquals(FollowedItemsListActivity::class.java, favourites.javaClass)
        assertTrue(Screens.texts(favourites).toString(), Screens.shows(favourites, "The Morning Ledger", "Wayfarer Travel Quarterly"))
        Screens.picture(favourites, "favourites")

        Screens.longTap(favourites, "Wayfarer Travel Quarterly")
        Screens.tap(favourites, AppDriver.app.getString(R.string.delete))
        assertTrue(Screens.texts(favourites).toString(), AppDriver.until(20) { "Wayfarer Travel Quarterly" !in Screens.texts(favourites) })
        assertTrue(Screens.shows(favourites, "The Morning Ledger"))
        assertFalse(Screens.texts(favourites).contains("Wayfarer Travel Quarterly"))
    }
}
