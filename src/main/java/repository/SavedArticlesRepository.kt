/*
 * Contract for the saved-articles store, with flows to observe it and sync and clear calls. The
 * default methods near the end forward to the main sync and clear calls.
 */
package repository

import app.model.SavedArticle
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The user's saved articles, kept in the local database and synchronised with the
 * saved-articles service.
 */
interface SavedArticlesRepository {
    suspend fun getUniqueArticleIds(): List<String>

    fun observeSavedArticles(): Flow<List<SavedArticle>>

    /**
     * Emits only article ids, as a set, so the same id appears once.
     */
    fun observeSavedArticleIds(): Flow<Set<String>>

    suspend fun syncSavedArticlesEvents(projectId: Long)

    /**
     * fullSync selects a full or an incremental synchronisation.
     */
    suspend fun syncSavedArticles(projectId: Long, fullSync: Boolean)

    suspend fun clearData()

    suspend fun deleteSavedArticle(projectId: Long, articleId: String)

    suspend fun createSavedArticle(projectId: Long, articleId: String, uuid: UUID)

    suspend fun isSaved(articleId: String): Boolean

    // The names the library callers use (the id passed as projectId is the user's id).
    suspend fun sync(userId: Long, force: Boolean) = syncSavedArticles(userId, fullSync = force)

    /**
     * Always incremental: fullSync is false.
     */
    suspend fun refresh(userId: Long) = syncSavedArticles(userId, fullSync = false)

    /**
     * Forwards to clearData.
     */
    suspend fun clear() = clearData()
}

/** The saved-articles repository under the singular name some callers use. */
typealias SavedArticleRepository = SavedArticlesRepository
