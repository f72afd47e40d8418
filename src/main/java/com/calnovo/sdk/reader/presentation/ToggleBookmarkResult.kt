package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.base.presentation.events.Event
import app.pdf.PdfReaderState

// Toggles the bookmark of the page and reports whether the current page is bookmarked afterwards; any failure yields false.
internal suspend inline fun PdfReaderViewModel.toggleBookmarkResult(
    issueInformation: IssueInformation,
    page: Int,
    readerState: PdfReaderState
): Boolean = try {
    // The toggle result decides whether to animate; a deleted bookmark skips the thumbnail lookup
    // and the animation.
    val toggleBookmark = interactor.toggleBookmark(issueInformation, page)
    if (!toggleBookmark.isDeleted) {
        val pageThumbnail = interactor.getPageThumbnail(issueInformation, page)
        pageThumbnail?.let { _events.tryEmit(PdfReaderViewModel.Event.ShowBookmarkAnimationEvent(toggleBookmark, it)) }
    }
    eventManager.invokeEvent(Event.BookmarkEvent)
    // The answer is recomputed from the current real page and dual-page mode, so it covers the visible
    // spread rather than only the toggled page.
    interactor.isBookmarked(issueInformation, readerState.currentRealPage, readerState.dualPage)
} catch (ex: Throwable) {
    // Throwable is caught as well, so any failure reports the page as not bookmarked instead of
    // propagating.
    false
}
