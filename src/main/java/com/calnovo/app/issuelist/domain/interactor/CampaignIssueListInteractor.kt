/*
 * Fills the base issue list for a campaign feed item. Issues come from the newsstands service,
 * keyed by the repository's id plus the campaign code, language and category held on the item, and
 * are mapped to Issue. Filters write back onto that same item, so the next paging load uses them.
 * Screen, click and filter events go to IssueListAnalytics, tagged with the campaign list type.
 */
package com.calnovo.app.issuelist.domain.interactor

import shop.analytics.IssueListAnalytics
import android.view.View
import com.calnovo.app.issue.main.navigator.IssueDetailNavigator
import com.calnovo.app.issuelist.domain.interactor.filter.CategoryFilterableInteractor
import com.calnovo.app.issuelist.domain.interactor.filter.LanguageFilterableInteractor
import com.calnovo.app.issuelist.domain.model.IssueListFilter
import app.feed.model.FeedItem
import app.model.Issue
import mapper.mapSearchPublications
import app.repository.NewsstandsRepository
import com.calnovo.app.R.integer as IntegerResources
import app.resources2.ResourceProvider
import api.zenith.NewsstandsService
import javax.inject.Inject

open class CampaignIssueListInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val newsstandsRepository: NewsstandsRepository,
    private val resourcesRepository: ResourceProvider,
    private val languageFilterableInteractor: LanguageFilterableInteractor,
    private val categoryFilterableInteractor: CategoryFilterableInteractor,
    private val issueListAnalytics: IssueListAnalytics,
    private val issueNavigator: IssueDetailNavigator
) : BaseIssueListInteractor<FeedItem.Campaign>() {

    companion object {
        /**
         * This tag is sent with every filter analytics event from this interactor.
         */
        const val LIST_TYPE_CAMPAIGN = "Campaign"
    }

    override fun getIssueNavigator(): IssueDetailNavigator = issueNavigator

    override suspend fun getIssues(
        params: FeedItem.Campaign,
        page: Int,
        pageSize: Int
    ): List<Issue> =
        newsstandsService.getCampaignIssues(
            newsstandsId = newsstandsRepository.getCydenexId(),
            pageNum = page,
            pageSize = pageSize,
            campaignCode = params.campaignCode,
            language = params.language,
            category = params.category
        ).let { mapSearchPublications(it) }

    override fun trackFilterOpen() = issueListAnalytics.trackFilterClickedEvent(LIST_TYPE_CAMPAIGN)

    override fun trackFilterApplied(filterBy: String) = issueListAnalytics.trackFilterAppliedEvent(LIST_TYPE_CAMPAIGN, filterBy)

    override fun trackResetFilter() = issueListAnalytics.trackFilterResetEvent(LIST_TYPE_CAMPAIGN)

    /**
     * The campaign code is passed as the publication code, so the detail screen opens within the
     * campaign. The click is then tracked, as in the base class.
     */
    override fun navigateToIssueDetail(params: FeedItem.Campaign, issue: Issue, itemPosition: Int, view: View, sourceScreen: String) {
        getIssueNavigator().navigateToIssueDetailWithinCampaign(
            sharedView = view,
            issue = issue,
            publicationCode = params.campaignCode,
            sourceScreen = sourceScreen
        )

        trackClick(params, issue, itemPosition)
    }

    /**
     * Filters are offered only when the zenith_project_id integer resource equals 99; otherwise no
     * options are returned. listOfNotNull drops either filter when it is null, so the result holds
     * zero, one or two entries.
     */
    override suspend fun getFilterOptions(): List<IssueListFilter> =
        if (resourcesRepository.getInt(IntegerResources.zenith_project_id) != 99) {
            emptyList()
        } else {
            listOfNotNull(
                languageFilterableInteractor.getLanguageFilter(),
                categoryFilterableInteractor.getCategoryFilter()
            )
        }

    /**
     * This changes the campaign item in place, so it affects only loads that start after the call.
     */
    override fun updateFilters(
        filters: List<IssueListFilter>,
        params: FeedItem.Campaign
    ) = filters.forEach { filter ->
        filter.selected.key.let { selectedKey ->
            when (filter.type) {
                IssueListFilter.Type.Language -> params.language = selectedKey
                // A key that is not an integer sets the category to null; for example, "12" sets
                // it to 12.
                IssueListFilter.Type.Category -> params.category = selectedKey.toIntOrNull()
            }
        }
    }

    override fun trackScreen(params: FeedItem.Campaign) =
        issueListAnalytics.trackScreenCampaign(
            listName = params.title,
            campaignId = params.campaignCode
        )

    /**
     * The locked state is always sent as null, and listId records which list the clicked issue
     * came from.
     */
    override fun trackClick(
        params: FeedItem.Campaign,
        issue: Issue,
        positionClicked: Int
    ) = issueListAnalytics.trackClickCampaign(
        listName = params.title,
        locked = null,
        campaignId = params.campaignCode,
        issueView = issue,
        issueListIdentifier = params.listId,
        position = positionClicked
    )
}
