/*
 * Exercises multi-select deletion in the library's magazines tab. A long click selects an issue,
 * deleteSelectedItems deletes the selection, and each issue's download status and the snackbar
 * show the outcome. The first round selects an issue never downloaded and expects no message. The
 * second downloads both issues, selects both, and expects both back at not downloaded with the
 * plural success message.
 */
package com.calnovo.app.library.presentation.view.fragment

import app.bookmark.DownloadStatus2
import app.bookmark.SingleIssueView
import com.calnovo.app.R
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 39: in edit mode the selected downloaded issues are deleted from the device and shown not downloaded,
 * with a message; an issue that was never downloaded is not deleted.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryDeleteTest {

    /**
     * Finds the row for one issue id in the tab's current items, and single() fails when the id is
     * missing or listed twice. It is looked up on every call, so each status check reads the
     * current items.
     */
    private fun LibraryMagazinesViewModel.view(id: Int): SingleIssueView =
        selectedTab!!.current.items.filterIsInstance<SingleIssueView>().single { it.issue.issueId == id }

    @Test
    fun selectedDownloadedIssuesAreDeleted() {
        ReaderDriver.startApp() // on Wi-Fi, where downloads run
        val home = LibraryScreens.open(3021, 3003)
        val library = LibraryScreens.fragment(home)
        val magazines = AppDriver.viewModel(library, LibraryMagazinesViewModel::class.java)
        assertTrue(LibraryScreens.shows(library, "Spring 2024", "Free Sample Edition"))

        magazines.onLongClick(magazines.view(3003))
        magazines.deleteSelectedItems()
        AppDriver.idle()
        // No snackbar, because deleting an issue with nothing on the device reports nothing.
        assertNull(magazines.snackbarState.currentSnackbarData)
        // Edit mode is left so the long clicks below start a fresh selection.
        magazines.toggleEditMode(false)

        listOf(3021, 3003).forEach { magazines.downloadIssue(magazines.view(it).issue) }
        assertTrue(AppDriver.until(40) { listOf(3021, 3003).all { magazines.view(it).issue.downloadStatus == DownloadStatus2.Downloaded } })
        // Extra settling after both downloads finish, before selecting them.
        AppDriver.idle(20)
        listOf(3021, 3003).forEach { magazines.onLongClick(magazines.view(it)) }
        magazines.deleteSelectedItems()

        assertTrue(AppDriver.until(20) { listOf(3021, 3003).all { magazines.view(it).issue.downloadStatus == DownloadStatus2.NotDownloaded } })
        // The expected text is built from the same string resource with a count of 2, for the two
        // issues deleted.
        assertEquals(AppDriver.app.getString(R.string.my_library_issue_multiple_deletion_success, 2),
            magazines.snackbarState.currentSnackbarData?.message)
        AppDriver.idle()
    }
}
