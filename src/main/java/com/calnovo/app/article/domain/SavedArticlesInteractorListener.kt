package com.calnovo.app.article.domain

import dagger.Lazy
import com.calnovo.sdk.article.domain.SavedArticleListener
import javax.inject.Inject

/**
 * Forwards the listener calls to the interactor, which is fetched through Lazy on every call
 * instead of being held directly.
 */
class SavedArticlesInteractorListener @Inject constructor(
    private val interactor: Lazy<SavedArticlesInteractor>
) : SavedArticleListener {
    override suspend fun createSavedArticle(articleId: String) {
        interactor.get().createSavedArticle(articleId)
    }

    override suspend fun deleteSavedArticle(articleId: String) {
        interactor.get().deleteSavedArticle(articleId)
    }

    override suspend fun isSaved(articleId: String): Boolean = interactor.get().isSaved(articleId)

    /**
     * Passes its own source tag, so analytics records false for the card flag.
     */
    override fun manageLogoutUser(): Boolean = interactor.get().manageLogoutUser(SAVED_ARTICLE_BUTTON)

    private companion object {
        const val SAVED_ARTICLE_BUTTON = "saved_article_button"
    }

}
