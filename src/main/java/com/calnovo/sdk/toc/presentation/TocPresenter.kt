/*
 * Loads table-of-contents stories for an issue and passes them to the view, either as the full
 * list or as the results of a search query. Both paths run the interactor call through launchTask
 * with the injected dispatchers and map each domain result to TocStoryView. Failures are logged
 * with Timber and leave the view unchanged. Search results also feed a delayed analytics event:
 * each search replaces the stored trackingJob, and the event is sent after a 3000 ms wait.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.toc.domain.TocInteractor
import com.calnovo.sdk.toc.presentation.mapper.toTocStoryView
import kotlinx.coroutines.delay
import timber.log.Timber
import javax.inject.Inject

class TocPresenter @Inject internal constructor(
    private val view: TocContract.View,
    private val tocInteractor: TocInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : TocContract.ViewActions {

    // Pending search tracking; cancelled and relaunched on every new search
    private var trackingJob: CoroutineTask? = null

    override fun filterStories(issueInformation: IssueInformation, query: String) {
        // When isAllowHtml() is false nothing is loaded, so the view keeps whatever it last
        // showed.
        if (issueInformation.isAllowHtml()) {
            launchTask(
                block = { tocInteractor.filterStories(issueInformation, query).map { it.toTocStoryView(query) } },
                onSuccess = {
                    if (it.isEmpty()) view.showEmptySearch() else view.showStories(it)
                    trackSearchIfNeeded(issueInformation, query, it.size)
                },
                onError = { Timber.e("Something went wrong while trying to get story tables", it) },
                dispatchers = coroutineDispatchers
            )
        }
    }

    override fun getStories(issueInformation: IssueInformation) {
        if (issueInformation.isAllowHtml()) {
            launchTask(
                block = {
                    tocInteractor.getTocStories(issueInformation).map { it.toTocStoryView() }
                },
                onSuccess = { view.showStories(it) },
                onError = { Timber.e("Something went wrong while trying to get story tables", it) },
                dispatchers = coroutineDispatchers
            )
        }
    }

    /**
     * The count is the size of the mapped result list, so a search with no matches is tracked with
     * 0; the previous task is cancelled before the new reference is stored.
     */
    private fun trackSearchIfNeeded(information: IssueInformation, query: String, count: Int) {
        trackingJob?.cancel()
        // Only tracked if no newer search arrives within the delay
        trackingJob = launchTask(
            block = { delay(3000) },
            onSuccess = {
                readerAnalytics.trackActionReaderSearch(
                    information, query, count
                )
            }
        )
    }
}
