/*
 * Opens the presenter's table-of-contents stories as one article list that starts at the chosen
 * position, then tracks the card click.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.app.R.string as AnalyticsParams
import com.calnovo.sdk.article.domain.model.IssueArticleId

/**
 * Suspend block of CylaDorPresenter.openTocStory: opens the issue's table of contents
 * stories at the given position, then tracks the card click.
 */
class CylaDorPresenterOpenTocStory11(
    private val presenter: CylaDorPresenter,
    private val position: Int,
    private val publicationId: Int,
    private val issueId: Int,
    private val listName: String,
    private val articleId: Int,
    private val uniqueStoryId: String
) {
    suspend operator fun invoke() {
        // Each tocStories entry is paired with this block's issueId and its own article id. The
        // list keeps the order of tocStories, so position indexes into it.
        val articleIds = presenter.tocStories.map { article ->
            IssueArticleId(
                issueId = issueId,
                articleId = article.id
            )
        }
        presenter.calnovoSdkInteractor.openArticles(
            articleIds,
            position,
            cta = presenter.resources.getString(AnalyticsParams.an_param_article_counter_cta_source_explore_issue_toc)
        )
        // Tracking runs only after openArticles returns. The articleId field is sent as
        // positionCarouselRecommendedProduct.
        presenter.cylaDorInteractor
            .trackClickIssueProfileCard(
                publicationId = publicationId,
                issueId = issueId,
                listName = listName,
                positionCarouselSingleIssue = position,
                sourceScreen = presenter.view.getSourceScreen(),
                positionCarouselRecommendedProduct = articleId
            )
    }

}
