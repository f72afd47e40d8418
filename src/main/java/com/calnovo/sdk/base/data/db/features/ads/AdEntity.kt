/*
 * Room row for the ads table, keyed by id, where the position is named idx and folio cannot be
 * null.
 */
package com.calnovo.sdk.base.data.db.features.ads

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ads")
internal data class AdEntity constructor(
    @PrimaryKey
    val id: Int,
    val issueId: Int,
    val storyId: Int,
    val adId: Int,
    val idx: Int,
    val landscapeFile: String?,
    val portraitFile: String?,
    val url: String,
    val folio: String
)
