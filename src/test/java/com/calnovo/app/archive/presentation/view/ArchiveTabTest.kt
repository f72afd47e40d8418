package com.calnovo.app.archive.presentation.view

import com.calnovo.app.R
import com.calnovo.app.archive.presentation.viewmodel.ArchiveState
import com.calnovo.app.archive.presentation.viewmodel.ArchiveViewModel
import com.calnovo.app.library.presentation.view.fragment.LibraryScreens
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.ReaderDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Job 51: Profile › Archive lists the free back issues of the configured publication (archive_publication_id);
 * a search that matches none lists none, and a listed issue opens in the reader.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class ArchiveTabTest {

    @Test
    fun listsTheFreeBackIssuesAndOpensOne() {
        // Frames only as time passes: the archive's loading animation would keep Robolectric's idle() busy forever.
        ShadowChoreographer.setPaused(true)
        ReaderDriver.startApp()
        val screen = MediaScreens.fromProfile(AppDriver.app.getString(R.string.tab_title_archive))
        val archive = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        assertTrue(LibraryScreens.texts(archive).toString(), LibraryScreens.shows(archive, "Spring 2024"))
        val model = AppDriver.viewModel(archive, ArchiveViewModel::class.java)

        model.search("no such issue")
        assertEquals(emptyList<Any>(), (model.state as ArchiveState.Content).items)
        model.search(null)
        val issue = (model.state as ArchiveState.Content).items.single().issueItem
        assertEquals(3021, issue.issueId)

        model.onIssueClick(issue)
        assertTrue(AppDriver.until(30) { !model.isLoading })
        assertNotNull(ReaderDriver.next())
        AppDriver.idle(60) // the reader's download of the issue ends before the test does
    }

    @Test
    fun leavingTheArchiveKeepsTheDownloadedIssue() {
        ShadowChoreographer.setPaused(true)
        ReaderDriver.startApp()
        val screen = MediaScreens.fromProfile(AppDriver.app.getString(R.string.tab_title_archive)) as androidx.fragment.app.FragmentActivity
        val archive = screen.supportFragmentManager.fragments.filterIsInstance<ArchiveFragment>().single()
        val model = AppDriver.viewModel(archive, ArchiveViewModel::class.java)
        assertTrue(AppDriver.until(20) { model.state is ArchiveState.Content })
        model.onIssueClick((model.state as ArchiveState.Content).items.single().issueItem)
        assertNotNull(ReaderDriver.next())
        assertTrue(AppDriver.until(60) { runBlocking { CalnovoPro.sdk().content.getIssueInfo(3021) } != null })

        screen.supportFragmentManager.beginTransaction().remove(archive).commitNow() // the user leaves the archive
        assertNotNull(runBlocking { CalnovoPro.sdk().content.getIssueInfo(3021) })
    }
}
