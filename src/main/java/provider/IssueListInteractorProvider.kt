package provider

import app.feed.model.FeedItem
import com.calnovo.app.issuelist.domain.interactor.BaseIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CampaignIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.CategoryIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.PublicationIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.SimilaritiesRecommendationsIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.TopicIssueListInteractor
import com.calnovo.app.issuelist.domain.interactor.UserRecommendationsIssueListInteractor
import javax.inject.Inject
import javax.inject.Provider

/**
 * Picks the issue-list interactor for the kind of list a screen shows; each call builds a new
 * one from its provider.
 */
class IssueListInteractorProvider @Inject internal constructor(
    private val category: Provider<CategoryIssueListInteractor>,
    private val campaign: Provider<CampaignIssueListInteractor>,
    private val topic: Provider<TopicIssueListInteractor>,
    private val publication: Provider<PublicationIssueListInteractor>,
    private val similaritiesRecommendations: Provider<SimilaritiesRecommendationsIssueListInteractor>,
    private val userRecommendations: Provider<UserRecommendationsIssueListInteractor>,
) {
    /**
     * Every interactor reads only its own kind of list, so the result is typed for any FeedItem and
     * must be used with [params].
     */
    @Suppress("UNCHECKED_CAST")
    fun provideInteractor(params: FeedItem): BaseIssueListInteractor<FeedItem> = when (params) {
        is FeedItem.Category -> category.get()
        is FeedItem.Campaign -> campaign.get()
        is FeedItem.Topic -> topic.get()
        is FeedItem.Publication -> publication.get()
        is FeedItem.Related -> similaritiesRecommendations.get()
        is FeedItem.Recommendations -> userRecommendations.get()
    } as BaseIssueListInteractor<FeedItem>
}
