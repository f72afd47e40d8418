/*
 * Opens the start-reading subscription page in renewal mode for one issue. It fetches the issue
 * and publication data, maps them into an issue detail view, builds a Renew access state, derives
 * the page's view from the issue and that state, and navigates. Each step feeds the next, so they
 * run strictly in order.
 */
package com.calnovo.app.library.domain

import app.zalritia.AycrStartReadingInteractor
import com.calnovo.app.issue.entitlements.CydenexInteractor
import com.calnovo.app.issue.entitlements.mapper.IssueMapper
import com.calnovo.app.issue.entitlements.validation.subscription.BundleAccessType
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import javax.inject.Inject
import aycrnavigator.AycrSubscriptionPageNavigator

class LibraryRenewSubscriptionInteractor @Inject constructor(
    private val cydenexInteractor: CydenexInteractor,
    private val aycrSubscriptionPageNavigator: AycrSubscriptionPageNavigator,
    private val aycrStartReadingInteractor: AycrStartReadingInteractor,
    private val issueMapper: IssueMapper,
) {
    /**
     * This is a suspend function. If the fetch or a mapping step throws, the exception propagates
     * and navigation never happens.
     */
    suspend fun renewSubscription(
        issueId: Int,
        publicationId: Int,
    ) {
        val (issueDTO, publicationDTO) = cydenexInteractor.getIssueAndPublicationDetails(
            issueId,
            publicationId,
            null,
        )
        val issue = issueMapper.mapToIssueDetailView(issueDTO, publicationDTO)

        // The same accessState instance goes to both the view mapping and the navigator, so the
        // page and its view agree on Renew access.
        val accessState = ValidationState.AccessState(typeBundle = BundleAccessType.Renew)
        val aycrView = aycrStartReadingInteractor.mapIssueViewToAycrView(issue, accessState)

        // The ids passed on come from the mapped issue rather than the method's parameters, and no
        // entry point is given.
        aycrSubscriptionPageNavigator.navigateToAycrStartReading(
            issueId = issue.issueId,
            publicationId = issue.publicationId,
            mapToAycrView = aycrView,
            accessState = accessState,
            issueDetails = issue,
            entryPoint = null,
        )
    }
}
