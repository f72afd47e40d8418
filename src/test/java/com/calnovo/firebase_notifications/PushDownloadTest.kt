/*
 * Builds a push message carrying a deep link, hands it to CalnovoFirebaseMessagingService through
 * Robolectric's service lifecycle, and checks the SDK's issue info for the linked issue. The
 * signed-out push comes first, and the test confirms the SDK has no record of the issue at all,
 * before signing in and sending the same push again. It then polls until either download format of
 * the issue has completed.
 */
package com.calnovo.firebase_notifications

import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.SignedIn
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.ReaderDriver
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Job 5: a push message whose link names an issue page starts the download of that issue for a signed-in user, as
 * Firebase hands it to the app's messaging service; the same push while nobody is signed in downloads nothing.
 */
@RunWith(WithBackend::class)
class PushDownloadTest {

    private fun push(link: String) {
        // The link travels in the message data under ll_deep_link_url, which is the key the
        // service is given here.
        val message = RemoteMessage.Builder("calnovo@fcm.googleapis.com").addData("ll_deep_link_url", link).build()
        // The service is created through Robolectric and onMessageReceived is called directly, so
        // no real Firebase delivery is involved.
        Robolectric.buildService(CalnovoFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
    }

    /**
     * The issue counts as downloaded when either its PDF or its HTML download has completed; no
     * info at all counts as false.
     */
    private fun downloaded(issueId: Int) = runBlocking { CalnovoPro.sdk().content.getIssueInfo(issueId) }
        ?.let { it.isPdfDownloadCompleted || it.isHtmlDownloadCompleted } ?: false

    @Test
    fun aPushForAnIssueDownloadsIt() {
        ReaderDriver.startApp()
        push("calnovo://calnovo.com/issueProfile?publicationId=203&issueId=3021")
        AppDriver.idle(20)
        // Even after idling, the signed-out push has left no info for issue 3021 in the SDK.
        assertNull(runBlocking { CalnovoPro.sdk().content.getIssueInfo(3021) })

        SignedIn.user()
        push("calnovo://calnovo.com/issueProfile?publicationId=203&issueId=3021")

        // until returns whether the condition became true within its limit of 30, so a download
        // that never completes fails here.
        assertTrue(AppDriver.until(30) { downloaded(3021) })
    }
}
