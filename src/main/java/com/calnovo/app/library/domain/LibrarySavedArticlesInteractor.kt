/*
 * Wraps the saved-article repository behind a feature flag and a login check. Sync and refresh
 * pass the current user's id to the repository. Subscription hands out the repository's flow
 * unchanged, and clearing goes straight to the repository with no checks.
 */
package com.calnovo.app.library.domain

import app.model.SavedArticle
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import repository.SavedArticleRepository
import usermanager.UserManagerRepository

class LibrarySavedArticlesInteractor @Inject internal constructor(
    private val repository: SavedArticleRepository,
    private val configurationRepository: ConfigurationRepository,
    private val userManagerRepository: UserManagerRepository,
    private val eventManager: EventManager,
) {
    /**
     * Returns silently if the feature is disabled or no user is logged in. Only a forced sync
     * broadcasts a SavedArticleEvent, and it does so after repository.sync has returned; for
     * example, a call with force = false never raises the event.
     */
    suspend fun syncSavedArticles(force: Boolean = false) {
        if (!configurationRepository.isSavedArticlesEnabled()) return
        if (!userManagerRepository.isUserLogged()) return

        repository.sync(
            userId = userManagerRepository.getUserId(),
            force = force,
        )

        if (force) {
            eventManager.invokeEvent(Event.SavedArticleEvent())
        }
    }

    fun subscribeToSavedArticles(): Flow<List<SavedArticle>> = repository.observeSavedArticles()

    /**
     * Only the feature flag is checked here, not login, and no event is raised.
     */
    suspend fun refreshSavedArticles() {
        if (!configurationRepository.isSavedArticlesEnabled()) return
        repository.refresh(userManagerRepository.getUserId())
    }

    /**
     * Runs regardless of the feature flag or login state.
     */
    suspend fun clearData() {
        repository.clear()
    }
}
