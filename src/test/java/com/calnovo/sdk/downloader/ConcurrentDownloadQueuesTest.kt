/*
 * Unit tests of ConcurrentDownloadQueues. Items go to a PDF queue or an image queue by their type,
 * and poll(mode) drains the queue that the mode prefers before the other one. addPdfItem refuses
 * any other type.
 */
package com.calnovo.sdk.downloader

import com.calnovo.sdk.base.data.db.features.download.DownloadMetadata
import com.calnovo.sdk.downloader.domain.model.ConcurrentDownloadQueues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConcurrentDownloadQueuesTest {

    /**
     * URL, name and page all come from page, so each item built here is distinct.
     */
    private fun item(page: Int, type: DownloadMetadata.Type) =
        DownloadMetadata(1, 2, "http://127.0.0.1/p$page", "p$page", null, null, page, type)

    @Test
    fun pollTakesThePreferredQueueFirstThenTheOther() {
        val queues = ConcurrentDownloadQueues()
        val pdf = item(1, DownloadMetadata.Type.Pdf)
        val image = item(2, DownloadMetadata.Type.Image)
        queues.addItem(pdf)
        queues.addItem(image)
        queues.addItem(item(3, DownloadMetadata.Type.Css))

        // Three items were added but only two are held, so the Css item went into neither queue.
        assertEquals(2, queues.size())
        // MODE_HTML prefers the image queue, so the image comes out before the pdf even though the
        // pdf was added first.
        assertEquals(image, queues.poll(ConcurrentDownloadQueues.MODE_HTML))
        assertEquals(pdf, queues.poll(ConcurrentDownloadQueues.MODE_HTML))
        // Both queues are empty now, so poll returns null whatever mode it is given.
        assertNull(queues.poll(ConcurrentDownloadQueues.MODE_PDF))
    }

    @Test(expected = IllegalArgumentException::class)
    fun pdfQueueRefusesOtherTypes() {
        ConcurrentDownloadQueues().addPdfItem(item(1, DownloadMetadata.Type.Image))
    }
}
