/*
 * Converts publications between domain model and Room entity by copying all four fields in order.
 */
package com.calnovo.sdk.base.data.db.features.publication

internal fun Publication.toEntity(): PublicationEntity =
    PublicationEntity(publicationId, name, allowXml, allowPdf)

internal fun PublicationEntity.toModel(): Publication =
    Publication(publicationId, name, allowXml, allowPdf)
