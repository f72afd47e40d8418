/*
 * Serves the language list from the database and fills it from the remote newsstands feed when the
 * table is empty. getLanguages reads the cache first. On a miss it fetches, saves through
 * saveLanguages and then reads the table again, so the result always comes from stored rows.
 */
package com.calnovo.data.repository

import api.zenith.NewsstandsService
import com.calnovo.data.db.AppDatabase
import caldavan.CydenexLocaleMapper
import device.storage.DeviceEntity as LanguageEntity
import device.storage.toCacheEntities as toLanguageEntities
import device.storage.toNetworkDevices as toLanguages
import app.model.Language
import app.repository.LanguageRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LanguageRepositoryImpl @Inject constructor(appDatabase: AppDatabase, newsstandsService: NewsstandsService) :
    LanguageRepository {
    private val service = newsstandsService
    private val languageDao = appDatabase.languageDao()

    // Falls back to the network only when the local cache is empty
    override suspend fun getLanguages(): List<Language> =
        getCachedLanguages()
            .takeIf { it.isNotEmpty() }
            ?.toLanguages()
            ?: run {
                // The fetched list is only used for saving. The caller gets whatever the second
                // table read returns, so an empty fetch yields an empty result and the next call
                // fetches again.
                fetchRemoteLanguages().apply { saveLanguages(this) }
                getCachedLanguages().toLanguages()
            }

    private fun getCachedLanguages(): List<LanguageEntity> =
        languageDao.getAll()

    private suspend fun fetchRemoteLanguages(): List<Language> =
        service.getNewsstands().let(CydenexLocaleMapper::toLocales)

    /**
     * Clearing before inserting makes the stored rows exactly the given list, with no leftovers
     * from an earlier fetch.
     */
    suspend fun saveLanguages(languages: List<Language>) {
        languageDao.deleteAll()
        languageDao.insertAll(languages.toLanguageEntities())
    }
}
