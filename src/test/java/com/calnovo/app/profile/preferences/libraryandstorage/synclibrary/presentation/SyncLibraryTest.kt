/*
 * Signs a user in, gives them free issues on the stub server, and drives the sync-library screen
 * first offline, then online. The connectivity shadow is switched by setting the active network to
 * null and then putting back the one captured at the start, so no network info has to be built.
 * The online sync is judged by the stub server's request log: the count of library-issue requests
 * must rise above the count taken just before the tap. Finally the "Go to library" intent is
 * relaunched as a HomeActivity to see the synced issues in the library tab.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation

import android.net.ConnectivityManager
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.library.presentation.view.fragment.LibraryScreens
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.sdk.ReaderDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Job 37: Sync library fetches the library from the server (a sync after the one that ran at sign-in) and
 * says so; "Go to library" opens the library tab. Offline, it says there is no internet connection.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class SyncLibraryTest {

    @Test
    fun syncFetchesTheLibraryThenGoesToIt() {
        ShadowChoreographer.setPaused(true)
        val email = SignedIn.user()
        StubServer.startOnce().takeFreeIssues(email, 3003, 3021)
        val screen = AppDriver.launch(SyncLibraryActivity::class.java, SyncLibraryActivity.getCallingIntent(AppDriver.app))
        val network = shadowOf(AppDriver.app.getSystemService(ConnectivityManager::class.java))
        // Captured before going offline, so the same connected state can be restored unchanged.
        val online = AppDriver.app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo

        network.setActiveNetworkInfo(null)
        MediaScreens.tap(screen, "Sync now")
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen, "No internet connection", "Sync now"))

        network.setActiveNetworkInfo(online)
        // Counted right before the tap, so only requests made by this sync can raise the number.
        val fetched = StubServer.startOnce().requestLog().count { "/library-issues" in it }
        MediaScreens.tap(screen, "Sync now")
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen, "Library synced", "Go to library", "Sync now"))
        assertTrue(StubServer.startOnce().requestLog().count { "/library-issues" in it } > fetched)

        MediaScreens.tap(screen, "Go to library")
        // The intent may be started from the application or from the screen, so both shadows are
        // checked, the application first.
        val library = shadowOf(AppDriver.app).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, library.component?.className)
        // The SELECTED_TAB extra must name the read tab; a missing extra reads as 0 and fails the
        // check.
        assertEquals(R.id.menu_read, library.getIntExtra("SELECTED_TAB", 0))
        val home = AppDriver.launch(HomeActivity::class.java, library)
        val shown = LibraryScreens.fragment(home)
        assertTrue(LibraryScreens.texts(shown).toString(), LibraryScreens.shows(shown, "Free Sample Edition", "Spring 2024"))
    }
}
