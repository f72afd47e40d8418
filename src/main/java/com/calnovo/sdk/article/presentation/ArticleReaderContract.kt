/*
 * Declares the two sides of the article reader screen, each extending the matching interface in
 * BaseHtmlReaderContract. The presenter holds articleList as IssueArticleId values and is asked to
 * replace, append or load them by index. The view gets per-position results through
 * onArticleLoaded, plus error, saved-state, bottom-bar and preview-dialog callbacks.
 */
package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.reader.presentation.BaseHtmlReaderContract

interface ArticleReaderContract {
    interface View : BaseHtmlReaderContract.View {
        fun getSource(): String

        fun onArticleLoaded(position: Int, article: ArticleInformation)
        fun showError(error: Throwable)
        fun showRetrySavedArticle(article: ArticleInformation)
        /**
         * The default of false lets callers that only refresh the saved state omit the second
         * argument.
         */
        fun showSavedArticleState(isFavorite: Boolean, isFromArticlePress: Boolean = false)
        fun enableBottomBar()
        fun disableBottomBar()
        fun showBottomBar()
        /**
         * Declared as var, so every View must provide a readable and writable property.
         */
        var isArticleSwiped: Boolean
        fun showPreviewDialog()
        fun hidePreviewDialog()
        fun sendEngagedReadingEvent(isEngaged: Boolean)
    }

    interface Presenter: BaseHtmlReaderContract.Presenter {
        val articleList: List<IssueArticleId>

        fun closeArticle()
        fun setArticleInformation(article: ArticleInformation)
        fun setArticles(articles: List<IssueArticleId>, index: Int, reload: Boolean)
        fun addArticles(articles: List<IssueArticleId>)
        fun loadArticle(index: Int, reload: Boolean)
        fun toggleSavedArticle(article: ArticleInformation)
        fun checkUserHasLogged(): Boolean
        fun clearNetworkCache()
        fun trackEventPaywall(articlePreview: ArticleInformation.Preview)
        fun trackEventArticleRead(percentageScroll: Long)
        fun trackOpenExploreArticle()
    }
}
