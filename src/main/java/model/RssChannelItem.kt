package model

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * One item of the RSS feed, as read from the channel and cached in the `channel_items` table. The
 * id is the item's 1-based position in the channel.
 */
@Entity(tableName = "channel_items")
data class RssChannelItem(
    @PrimaryKey
    val id: Long,
    val title: String?,
    val description: String?,
    val author: String?,
    val link: Uri?,
    val image: Uri?,
    val category: String?,
    val subcategories: Set<String>?,
    @ColumnInfo(name = "pub_datetime")
    val pubDatetime: OffsetDateTime?,
)
