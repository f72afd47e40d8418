package com.calnovo.app.library.presentation.viewmodel

import app.bookmark.LibrarySelectionItem
import com.calnovo.app.R.string as StringIds
import com.calnovo.core.domain.exception.CalnovoErrorType.CheckoutExpiredException
import com.calnovo.core.domain.exception.CalnovoErrorType.MobileDataDownloadNotAllowed

/**
 * Opens the reader using the information provided, optionally targeting a specific page or story.
 * Catches specific errors coming from the reader launcher to form the proper dialog/snackbar state.
 *
 * @param pageIndex optional page to open within the issue.
 * @param publicationId publication identifier of the issue.
 * @param issueId issue identifier to open inside the reader.
 * @param isCheckout whether the issue is a checkout issue.
 * @param storyId optional story identifier to open inside the reader.
 */
internal suspend fun LibraryMagazinesViewModel.openReader(
    pageIndex: Int?,
    publicationId: Int,
    issueId: Int,
    isCheckout: Boolean,
    storyId: Int?,
) {
    // Failures are captured here instead of thrown, so every reader error ends in a dialog or
    // snackbar.
    val error = runCatching {
        when {
            // A page index wins over a story id when both are given; with neither, the reader
            // opens at its default position.
            pageIndex != null -> {
                calnovoSdkInteractor.openPdfByPage(
                    publicationId = publicationId,
                    issueId = issueId,
                    pageIndex = pageIndex,
                    isUserCheckout = isCheckout,
                )
            }
            storyId != null -> {
                calnovoSdkInteractor.openStoryById(
                    publicationId = publicationId,
                    issueId = issueId,
                    storyId = storyId,
                    isUserCheckout = isCheckout,
                )
            }
            else -> {
                calnovoSdkInteractor.openReader(
                    publicationId = publicationId,
                    issueId = issueId,
                    isUserCheckout = isCheckout,
                )
            }
        }
    }.exceptionOrNull()

    // Runs whether or not opening succeeded, so the loading state is cleared on every path.
    isLoading = false

    error?.also { reading ->
        when {
            // Offers the forbidden-download dialog for just this issue, keyed by its issue id.
            reading is MobileDataDownloadNotAllowed -> dialogs = dialogs.plus(
                LibraryAction.ForbiddenDownload(
                    setOf(
                        LibrarySelectionItem(issueId = issueId),
                    ),
                ),
            )
            // An expired checkout only triggers the clear-all dialog for checkout issues; for
            // other issues it falls through to the generic snackbar.
            reading is CheckoutExpiredException && isCheckout -> dialogs = dialogs.plus(
                LibraryAction.ClearAll,
            )
            else -> showSnackbar(StringIds.unexpected_error)
        }
    }
}
