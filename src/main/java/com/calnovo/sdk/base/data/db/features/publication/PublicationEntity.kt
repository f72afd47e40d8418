package com.calnovo.sdk.base.data.db.features.publication

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The publication id comes from outside and is the key itself, so nothing is generated here.
 */
@Entity(tableName = "publication")
data class PublicationEntity (
    @PrimaryKey
    @ColumnInfo(name = "publicationId")
    val publicationId: Int,
    val name : String,
    @ColumnInfo(name = "allowXml") val allowXml: Boolean,
    @ColumnInfo(name = "allowPdf") val allowPdf: Boolean
)
