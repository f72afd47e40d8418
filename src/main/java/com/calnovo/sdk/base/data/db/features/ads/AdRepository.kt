package com.calnovo.sdk.base.data.db.features.ads

import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AdRepository @Inject constructor(database: SdkDatabase) {

    private val dao: AdDao = database.adDao

    /**
     * Looks up by the primary key (the row id), not by adId, and returns null when nothing matches.
     */
    suspend fun getAdById(id: Int): Ad? = dao.getById(id)?.toModel()

    /**
     * This blocks the calling thread until the insert finishes.
     */
    fun insertAdBlocking(ad: Ad) {
        dao.insertBlocking(ad.toEntity())
    }

}
