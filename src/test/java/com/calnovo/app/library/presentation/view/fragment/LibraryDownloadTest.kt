package com.calnovo.app.library.presentation.view.fragment

import android.app.NotificationManager
import app.bookmark.DownloadStatus2
import app.bookmark.IssueItem
import app.bookmark.SingleIssueView
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.notification.NotificationRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 38: an issue downloaded from the library ends downloaded with its progress at 100 %; an issue cancelled
 * right after it was asked for is left not downloaded.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryDownloadTest {

    private fun LibraryMagazinesViewModel.view(id: Int): SingleIssueView =
        selectedTab!!.current.items.filterIsInstance<SingleIssueView>().single { it.issue.issueId == id }

    private fun LibraryMagazinesViewModel.issue(id: Int): IssueItem = view(id).issue

    /** The app starts on Wi-Fi, where downloads run, and the library shows both issues. */
    private fun openLibrary(): LibraryMagazinesViewModel {
        ReaderDriver.startApp()
        val library = LibraryScreens.fragment(LibraryScreens.open(3021, 3003))
        val magazines = AppDriver.viewModel(library, LibraryMagazinesViewModel::class.java)
        assertTrue(LibraryScreens.shows(library, "Spring 2024", "Free Sample Edition"))
        return magazines
    }

    @Test
    fun downloadEndsAtAHundredAndACancelLeavesTheIssueNotDownloaded() {
        val magazines = openLibrary()

        magazines.downloadIssue(magazines.issue(3003))
        magazines.onCancelDownloadClick(magazines.view(3003))
        magazines.downloadIssue(magazines.issue(3021))
        assertTrue(AppDriver.until(30) { magazines.issue(3021).downloadStatus == DownloadStatus2.Downloaded })
        AppDriver.idle(20)

        assertEquals(100f, magazines.issue(3021).progress, 0.01f)
        assertEquals(DownloadStatus2.NotDownloaded, magazines.issue(3003).downloadStatus)
    }

    @Test
    fun anIssueWhoseReaderOpensAfterItsDownloadLetsTheNextDownloadFinish() {
        val magazines = openLibrary()

        // Opening 3021 downloads it; its reader screen starts only after the download has ended.
        magazines.onClick(magazines.view(3021))
        assertTrue(AppDriver.until(30) { magazines.issue(3021).downloadStatus == DownloadStatus2.Downloaded })
        ReaderDriver.next()
        AppDriver.idle()
        magazines.downloadIssue(magazines.issue(3003))
        assertTrue(AppDriver.until(30) { magazines.issue(3003).downloadStatus == DownloadStatus2.Downloaded })

        // With nothing left to download the downloader ends and takes its progress notification down.
        val notifications = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java))
        assertTrue(AppDriver.until(10) {
            notifications.activeNotifications.none { it.id == NotificationRepositoryImpl.PROGRESS_NOTIFICATION_ID }
        })
    }
}
