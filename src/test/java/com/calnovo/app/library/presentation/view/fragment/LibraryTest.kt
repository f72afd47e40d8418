/*
 * Opens the library holding two issues and waits for both titles through the magazines tab. It
 * then turns on search with a query that matches nothing and waits until a title is gone.
 */
package com.calnovo.app.library.presentation.view.fragment

import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Job 36: the library tab shows the user's issues as soon as it opens; a search that matches none shows none. */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryTest {

    @Test
    fun magazinesTabShowsTheIssuesWhenOpened() {
        val home = LibraryScreens.open(3003, 3021)
        val library = LibraryScreens.fragment(home)
        val magazines = AppDriver.viewModel(library, LibraryMagazinesViewModel::class.java)
        // The failure message is evaluated before the wait, so it shows the screen as first read.
        assertTrue(LibraryScreens.texts(library).toString(), LibraryScreens.shows(library, "Free Sample Edition", "Spring 2024"))

        magazines.toggleSearchMode()
        magazines.updateQuery("no such issue")
        assertTrue(LibraryScreens.texts(library).toString(), AppDriver.until { "Spring 2024" !in LibraryScreens.texts(library) })
        // Settles pending work before the test ends.
        AppDriver.idle()
    }
}
