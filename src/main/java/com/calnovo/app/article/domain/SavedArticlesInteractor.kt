/*
 * Lets the signed-in user save and unsave articles, and exposes which articles are saved, as a
 * list or as a live set. The UI-facing toggleSavedArticle rejects a tap while one is still
 * running, sends signed-out users to the welcome screen, and then runs the suspend toggle in the
 * background. The suspend toggle writes to the repository, records analytics and publishes a
 * SavedArticleEvent.
 */
package com.calnovo.app.article.domain

import usermanager.UserManagerRepository
import repository.SavedArticleRepository
import app.configuration.ConfigurationRepository
import android.app.Application
import android.content.Intent
import app.analytics2.ExploreAnalytics
import com.calnovo.app.profile.account.base.presentation.activity.AuthenticationActivity
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class SavedArticlesInteractor @Inject internal constructor(
    private val application: Application,
    private val repository: SavedArticleRepository,
    private val userManagerRepository: UserManagerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analytics: ExploreAnalytics,
    private val eventManager: EventManager,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * Set before a toggle starts and cleared on each exit path: the signed-out redirect, success
     * and error.
     */
    internal var updatingSavedArticle: Boolean = false

    suspend fun createSavedArticle(articleId: String) {
        val userId = userManagerRepository.getUserId()
        // A user id of 0 is treated as no user, so nothing is written.
        if (userId == 0L) return
        // Each new save gets a fresh random UUID, passed to the repository with the user and
        // article ids.
        val savedArticleUuid = UUID.randomUUID()
        repository.createSavedArticle(userId, articleId, savedArticleUuid)
    }

    suspend fun deleteSavedArticle(articleId: String) {
        val userId = userManagerRepository.getUserId()
        if (userId == 0L) return
        repository.deleteSavedArticle(userId, articleId)
    }

    /**
     * Null means the feature is off, while an empty list means it is on but nobody is signed in.
     */
    suspend fun getSavedArticlesIds(): List<String>? = when {
        !isFeatureEnabled() -> null
        !userManagerRepository.isUserLogged() -> emptyList()
        else -> repository.getUniqueArticleIds()
    }

    fun isFeatureEnabled(): Boolean = configurationRepository.isSavedArticlesEnabled()

    suspend fun isSaved(articleId: String): Boolean = repository.isSaved(articleId)

    /** Sends a signed-out user to the welcome screen; returns true when that happened. */
    fun manageLogoutUser(sourceScreen: String = SAVED_ARTICLE_BUTTON_CARD): Boolean =
        if (!userManagerRepository.isUserLogged()) {
            // Analytics gets true only when the source is the default card screen.
            analytics.trackClickSaveArticleSignedOut(sourceScreen == SAVED_ARTICLE_BUTTON_CARD)
            val intent = AuthenticationActivity.getCallingIntentWelcome(application, sourceScreen).apply {
                // The intent is started from the Application context rather than an Activity,
                // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            application.startActivity(intent)
            true
        } else {
            false
        }

    fun subscribeSavedArticleIds(): Flow<Set<String>>? {
        return if (isFeatureEnabled()) {
            // On each login-state change, flatMapLatest drops the previous inner flow, so signing
            // out stops repository observation and emits an empty set.
            userManagerRepository.isUserLoggedFlow().flatMapLatest { isLogged ->
                if (isLogged) repository.observeSavedArticleIds() else flowOf(emptySet())
            }
        } else {
            null
        }
    }

    fun toggleSavedArticle(
        uniqueArticleId: String,
        isSaved: Boolean,
        sourceScreen: String,
        onRender: () -> Unit,
        onSuccess: (Int) -> Unit,
        onFailure: () -> Unit
    ) {
        // A second tap while a toggle is in flight is ignored.
        if (updatingSavedArticle) return
        updatingSavedArticle = true

        // Called with the default source screen, not sourceScreen.
        if (manageLogoutUser()) {
            updatingSavedArticle = false
            return
        }

        // Runs before the background work, so the UI reacts before the save or delete completes.
        onRender.invoke()

        launchTask(
            block = { toggleSavedArticle(uniqueArticleId, isSaved, sourceScreen) },
            onSuccess = {
                onSuccess.invoke(
                    if (isSaved) {
                        // isSaved was true, so this call deleted the article.
                        R.string.saved_articles_delete
                    } else {
                        R.string.saved_articles_add
                    }
                )
                updatingSavedArticle = false
            },
            onError = {
                onFailure.invoke()
                updatingSavedArticle = false
            },
            dispatchers = coroutineDispatchers
        )
    }

    /**
     * isSaved is the state before the toggle: false creates, true deletes.
     */
    suspend fun toggleSavedArticle(uniqueArticleId: String, isSaved: Boolean, sourceScreen: String) {
        if (!isSaved) {
            createSavedArticle(uniqueArticleId)
            analytics.trackActionSaveArticle(sourceScreen)
        } else {
            deleteSavedArticle(uniqueArticleId)
            analytics.trackActionDeleteArticle(sourceScreen)
        }

        eventManager.invokeEvent(Event.SavedArticleEvent(sourceScreen))
    }

    private companion object {
        private const val SAVED_ARTICLE_BUTTON_CARD = "saved_article_button_card"
    }

}
