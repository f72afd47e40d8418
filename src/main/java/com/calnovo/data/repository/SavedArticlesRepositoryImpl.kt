/*
 * Keeps a local Room table of the user's saved articles in step with a remote service and exposes
 * it as flows. Sync either pulls the whole paged list or, once a last-request timestamp is stored
 * in SharedPreferences, only the paged events after that time, applied in one transaction. Create
 * and delete push an optimistic id change into an in-memory event flow, call the service, revert
 * the change on failure, then run an event sync so the database catches up. The shared id flow
 * merges the database's id set with those optimistic events.
 */
package com.calnovo.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.withTransaction
import com.calnovo.data.db.AppDatabase
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto
import com.calnovo.services.savedarticles.services.SavedArticlesService
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.SavedArticleDtoMapper
import app.model.SavedArticle
import repository.SavedArticlesRepository
import app.savedarticles.SavedArticleDao
import app.savedarticles.SavedArticleMapper

@Singleton
class SavedArticlesRepositoryImpl @Inject constructor(
    private val database: AppDatabase,
    private val savedArticlesService: SavedArticlesService,
    @Named("calnovo_user_prefs")
    private val sharedPreferences: SharedPreferences,
) : SavedArticlesRepository {

    companion object {
        /**
         * Holds the epoch millis taken at the start of the last completed sync; when absent it
         * reads as 0, which forces a full list instead of events.
         */
        private const val KEY_LAST_REQUESTED_SAVED_ARTICLES = "last_requested_saved_articles"
    }

    private val dao: SavedArticleDao = database.savedArticleDao()
    /**
     * Only createSavedArticle, deleteSavedArticle and clearData take this lock, so an optimistic
     * event and its revert cannot interleave with another of these calls; the sync methods run
     * outside it.
     */
    private val mutex = Mutex()

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Each pair is (isSaved, articleId); with no replay, events emitted while nothing collects
     * savedArticleIds are dropped.
     */
    private val savedArticleEvents = MutableSharedFlow<Pair<Boolean, String>>()

    // Stored ids, updated immediately by local save/remove events before the database catches up.
    private val savedArticleIds: SharedFlow<Set<String>> by lazy {
        // transformLatest restarts on every database emission, so events apply to the newest
        // stored set; each event is applied to that set, not to the previous result, e.g. stored
        // {a}, save b gives {a, b}, then save c gives {a, c}; shareIn replays the last set and
        // keeps upstream alive 15 s after the last subscriber leaves.
        dao.observeUniqueArticleIds().transformLatest {
            val initialSavedArticles = it.toSet()
            val savedArticles = savedArticleEvents
                .map {
                    val (isSaved, articleId) = it
                    if (isSaved) initialSavedArticles + articleId
                    else initialSavedArticles - articleId
                }

            // The stored set goes out first so a new collector gets a value before any event
            // arrives.
            emitAll(merge(flowOf(initialSavedArticles), savedArticles))
        }.shareIn(
            scope,
            SharingStarted.WhileSubscribed(15000),
            1,
        )
    }

    private val lastRequestedDate: Date?
        get() {
            val timestamp =
                sharedPreferences.getLong(KEY_LAST_REQUESTED_SAVED_ARTICLES, 0)
            // The 0 sentinel becomes null, which the sync methods read as no previous sync.
            return if (timestamp == 0L) null else Date(timestamp)
        }

    override suspend fun getUniqueArticleIds(): List<String> = dao.getUniqueArticleIds()

    override fun observeSavedArticles(): Flow<List<SavedArticle>> =
        dao.observeSavedArticles()
            .map { articles -> articles.map(SavedArticleMapper::toSavedArticle) }

    override fun observeSavedArticleIds(): Flow<Set<String>> = savedArticleIds

    override suspend fun syncSavedArticlesEvents(projectId: Long) {
        // Taken before the request so events that occur while pages are fetched fall inside the
        // next window instead of being skipped.
        val requestedAt = System.currentTimeMillis()
        val savedArticlesDto = listAllUserArticlesEvents(
            projectId = projectId,
            date = lastRequestedDate,
        )
        // With no events the transaction is skipped, but the timestamp still advances below.
        if (savedArticlesDto.isNotEmpty()) {
            // One transaction so a batch of creates and removes reaches observers as a single
            // change.
            database.withTransaction {
                savedArticlesDto.forEach {
                    when (it.action) {
                        SavedArticleEventDto.Action.UserArticleCreated -> {
                            val savedArticle =
                                SavedArticleDtoMapper.toSavedArticleFromEvent(it)
                                    .let(SavedArticleMapper::toSavedArticleEntity)
                            dao.insertArticle(savedArticle)
                        }
                        SavedArticleEventDto.Action.UserArticleRemoved -> {
                            dao.deleteSavedArticle(it.article.uniqueStoryId)
                        }
                    }
                }
            }
        }
        // Reached only if listing and the transaction succeeded; an exception keeps the old
        // timestamp, so the next sync asks for the same window again.
        updateLastRequestedTime(requestedAt)
    }

    override suspend fun syncSavedArticles(
        projectId: Long,
        fullSync: Boolean
    ) {
        // fullSync false with a stored timestamp uses events; fullSync false without one lists
        // everything without clearing; fullSync true clears the table and replaces it.
        val syncEvents = fullSync.not() && lastRequestedDate != null
        if (syncEvents) {
            syncSavedArticlesEvents(projectId)
            return
        }

        val requestedAt = System.currentTimeMillis()
        val savedArticlesDto = listAllUserArticles(projectId)
        val articles = savedArticlesDto
            .map(SavedArticleDtoMapper::toSavedArticle)
            .map(SavedArticleMapper::toSavedArticleEntity)

        database.withTransaction {
            if (fullSync) {
                dao.clearSavedArticles()
                sharedPreferences.edit { remove(KEY_LAST_REQUESTED_SAVED_ARTICLES) }
            }
            if (articles.isNotEmpty()) dao.saveArticles(articles)
        }
        updateLastRequestedTime(requestedAt)
    }

    override suspend fun clearData() {
        mutex.withLock {
            dao.clearSavedArticles()
            sharedPreferences.edit { remove(KEY_LAST_REQUESTED_SAVED_ARTICLES) }
        }
    }

    override suspend fun deleteSavedArticle(projectId: Long, articleId: String) {
        // If no row or uuid is stored, nothing is emitted and no request is sent; a malformed uuid
        // string makes UUID.fromString throw before the lock is taken.
        dao.getSavedArticle(articleId)
            ?.uuid
            ?.let(UUID::fromString)
            ?.let { uuid ->
                mutex.withLock {
                    // Report the removal right away and revert it if the request fails.
                    savedArticleEvents.emit(false to articleId)

                    // Catches a failing follow-up sync as well, so even after the server accepted
                    // the delete the optimistic removal is reverted.
                    val result = runCatching {
                        savedArticlesService.deleteUserArticle(projectId, uuid)
                        syncSavedArticlesEvents(projectId)
                    }
                    if (result.isFailure) {
                        savedArticleEvents.emit(true to articleId)
                    }
                    // Rethrows the caught exception after the revert so the caller still sees the
                    // failure.
                    result.getOrThrow()
                }
            }
    }

    override suspend fun createSavedArticle(
        projectId: Long,
        articleId: String,
        uuid: UUID,
    ) {
        mutex.withLock {
            // Report the save right away and revert it if the request fails.
            savedArticleEvents.emit(true to articleId)

            // The service call and the follow-up sync share one runCatching, so a failure in
            // either reverts the optimistic save.
            val result = runCatching {
                savedArticlesService.createUserArticle(projectId, articleId, uuid)
                syncSavedArticlesEvents(projectId)
            }
            if (result.isFailure) {
                savedArticleEvents.emit(false to articleId)
            }
            result.getOrThrow()
        }
    }

    override suspend fun isSaved(articleId: String): Boolean =
        dao.getSavedArticle(articleId) != null

    private fun updateLastRequestedTime(requestedAt: Long) =
        sharedPreferences.edit {
            putLong(KEY_LAST_REQUESTED_SAVED_ARTICLES, requestedAt)
        }

    private suspend fun listAllUserArticles(projectId: Long): List<SavedArticleDto> =
        mutableListOf<SavedArticleDto>().also {
            // Fetches pages of 100, taking the next offset from the server's metadata; e.g.
            // totalResults 250 gives offsets 0, 100, 200, and at 200 the sum 300 is not below 250,
            // so the loop ends.
            var offset = 0
            while (true) {
                val response = savedArticlesService.listUserArticles(
                    userId = projectId,
                    limit = 100,
                    offset = offset,
                )
                // Missing data or missing metadata also ends paging, keeping the pages already
                // gathered.
                val savedArticles = response.data ?: break
                it += savedArticles
                val metadata = response.metadata
                if (metadata != null &&
                    metadata.offset + metadata.limit < metadata.totalResults
                ) {
                    offset = metadata.offset + metadata.limit
                    continue
                }
                break
            }
        }

    private suspend fun listAllUserArticlesEvents(
        projectId: Long,
        date: Date?
    ): List<SavedArticleEventDto> =
        mutableListOf<SavedArticleEventDto>().also {
            var offset = 0
            while (true) {
                // Same paging as the full list, filtered by occurredAfter; a null date asks for
                // events without that filter.
                val response = savedArticlesService.listUserArticlesEvents(
                    userId = projectId,
                    occurredAfter = date,
                    limit = 100,
                    offset = offset,
                )
                val savedArticlesEvents = response.data ?: break
                it += savedArticlesEvents
                val metadata = response.metadata
                if (metadata != null &&
                    metadata.offset + metadata.limit < metadata.totalResults
                ) {
                    offset = metadata.offset + metadata.limit
                    continue
                }
                break
            }
        }
}
