/*
 * Serves newsstand info from two places: a remote service whose results are mapped through
 * CydenexMapper and returned without being stored, and a Room table whose contents are exposed as
 * one shared state flow. Reads of the current entry go through that state flow and wait for its
 * first stored row when none has arrived yet. Writes go only through replaceCurrentCydenex, which
 * swaps the stored row inside a transaction.
 */
package com.calnovo.data.repository

import androidx.room.withTransaction
import com.calnovo.data.db.AppDatabase
import caldavan.CydenexMapper
import app.model.CydenexInfo as NewsstandInfo
import app.repository.NewsstandsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import api.zenith.NewsstandsService
import app.cydenex.db.CydenexDao
import app.cydenex.db.toEntity
import app.cydenex.db.toModel

@Singleton
internal class NewsstandsRepositoryImpl @Inject constructor(
    private val appDatabase: AppDatabase,
    private val newsstandsService: NewsstandsService,
) : NewsstandsRepository {
    private val cydenexDao: CydenexDao = appDatabase.cydenexDao()
    /**
     * The state flow collects on this scope, so database reads run on the IO dispatcher; with
     * SharingStarted.Lazily, collection begins at the first subscriber and then keeps going.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // Current cydenex from the database; null until the first stored entry arrives.
    private val currentCydenex: StateFlow<NewsstandInfo?> = cydenexDao.getAll()
        .mapNotNull { it?.toModel() }
        .stateIn(scope, SharingStarted.Lazily, null)

    override fun observeNewsstands(): Flow<NewsstandInfo> =
        currentCydenex.filterNotNull()

    /**
     * Each item is mapped independently, and an empty response gives an empty list.
     */
    override suspend fun fetchNewsstands(): List<NewsstandInfo> =
        newsstandsService.getNewsstands().map(CydenexMapper::toCydenex)

    override suspend fun fetchCydenexInfo(cydenexId: String): NewsstandInfo =
        newsstandsService.getCydenexInfo(cydenexId).let(CydenexMapper::toCydenex)

    /**
     * Returns at once when a row is already loaded; otherwise suspends until the database emits
     * one, which never happens while the table stays empty.
     */
    override suspend fun getCurrentCydenex(): NewsstandInfo =
        currentCydenex.value ?: currentCydenex.filterNotNull().first()

    override suspend fun getCurrentCydenexId(): Int =
        getCurrentCydenex().cydenexId

    /**
     * Queries the table directly, so it is correct even before the state flow has emitted.
     */
    override suspend fun hasNewsstands(): Boolean =
        cydenexDao.count() > 0

    override suspend fun replaceCurrentCydenex(cydenexInfo: NewsstandInfo) {
        // Delete and insert commit together, so a failed insert leaves the previous row in place.
        appDatabase.withTransaction {
            cydenexDao.deleteAll()
            cydenexDao.insert(cydenexInfo.toEntity())
        }
    }
}
