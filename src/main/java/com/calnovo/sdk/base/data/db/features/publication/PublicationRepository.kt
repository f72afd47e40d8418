/*
 * Deletes, lists, names and inserts publications through the database's publication DAO,
 * converting models to entities before insert.
 */
package com.calnovo.sdk.base.data.db.features.publication

import com.calnovo.sdk.base.data.db.SdkDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PublicationRepository @Inject constructor(database: SdkDatabase) {

    private val dao = database.publicationDao

    fun deletePublicationBlocking(publicationId: Int) {
        dao.deleteByIdBlocking(publicationId)
    }

    fun getAllPublicationsId() = dao.getAllPublicationsId()

    fun getPublicationName(publicationId: Int) = dao.getPublicationName(publicationId)

    /**
     * Returns the DAO's Long result directly, unlike PdfPageRepository, which copies it into the
     * model.
     */
    fun insertPublicationBlocking(publication: Publication): Long = dao.insertBlocking(publication.toEntity())
}
