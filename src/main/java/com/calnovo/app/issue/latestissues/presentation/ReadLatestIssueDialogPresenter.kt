/*
 * Opens the reader for a chosen issue and reports the outcome to the view.
 * navigateToReadLatestIssue shows loading, then runs the SDK open call through the base
 * presenter's runTask with the injected dispatchers. On either outcome it hides loading first.
 * Success hides the dialog; a mobile-data download refusal shows the forbidden-download dialog,
 * and other failures are split into network and unexpected errors.
 */
package com.calnovo.app.issue.latestissues.presentation

import app.issue.IssueDetail
import app.home.navigation.HomeNavigator
import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.isMobileDataDownloadNotAllowed
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.core.presentation.presenter.BasePresenter
import javax.inject.Inject

class ReadLatestIssueDialogPresenter @Inject constructor(
    private val view: ReadLatestIssueView,
    private val homeNavigator: HomeNavigator,
    private val calnovoSdkInteractor: CalnovoSdkInteractor,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), ReadLatestIssuePresenter {

    /**
     * Only switches tabs; the fragment dismisses the dialog itself.
     */
    override fun navigateToBackHome() {
        homeNavigator.navigateToTab(HomeNavigator.NavigationTab.HomeTab())
    }

    override fun navigateToReadLatestIssue(issueDetail: IssueDetail) {
        view.showLoading(true)
        runTask(
            block = {
                calnovoSdkInteractor.openReader(
                    publicationId = issueDetail.publicationId,
                    issueId = issueDetail.issueId
                )
            },
            onSuccess = {
                view.hideLoading()
                view.hide()
            },
            onError = { exception ->
                view.hideLoading()
                when {
                    // Checked before the network test, so a mobile-data refusal never reaches
                    // handleReaderException.
                    exception.isMobileDataDownloadNotAllowed() -> {
                        view.showForbiddenDownloadError(
                            publicationId = issueDetail.publicationId,
                            issueId = issueDetail.issueId
                        )
                    }

                    else -> handleReaderException(exception)
                }
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * Anything not recognised as a network error is reported as unexpected.
     */
    private fun handleReaderException(exception: Throwable) {
        if (exception.isNetworkError()) {
            view.onNetworkError()
        } else {
            view.onUnexpectedError()
        }
    }
}
