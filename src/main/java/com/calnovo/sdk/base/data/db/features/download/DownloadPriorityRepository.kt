/*
 * Wraps the database's download priority DAO so that callers deal only in DownloadPriority models.
 * Writes convert the model with toEntity before passing it to the DAO, and reads map each entity
 * back through toModel. The DAO is fetched once from the injected database and held by the single
 * instance.
 */
package com.calnovo.sdk.base.data.db.features.download

import com.calnovo.sdk.base.data.db.SdkDatabase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DownloadPriorityRepository
    @Inject
    constructor(
        database: SdkDatabase,
    ) {
        private val dao = database.downloadPriorityDao

        fun insertDownloadPriorityBlocking(downloadPriority: DownloadPriority) = dao.insertBlocking(downloadPriority.toEntity())

        fun deleteDownloadPriorityBlocking(
            publicationId: Int,
            issueId: Int,
        ) = dao.deleteByIdBlocking(publicationId, issueId)

        // Each entity is converted one to one, so the list keeps the DAO's order and size.
        fun getAllDownloadPriority(): List<DownloadPriority> = dao.getAll().map(DownloadPriorityEntity::toModel)

        fun deleteAllDownloadPriorityBlocking() = dao.deleteAll()

        fun getDownloadPriorityCount() = dao.getCount()

        fun getMostPriorityDownload(): DownloadPriority = dao.getMostPriority().toModel()
    }
