/*
 * Domain model of a publication with flags that allow XML and PDF content.
 */
package com.calnovo.sdk.base.data.db.features.publication

import androidx.room.ColumnInfo

data class Publication(
    @ColumnInfo(name = "publication_id")
    val publicationId: Int,
    val name: String,
    @ColumnInfo(name = "allow_xml") val allowXml: Boolean,
    @ColumnInfo(name = "allow_pdf") val allowPdf: Boolean
)
