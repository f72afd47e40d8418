/*
 * Room row for saved_articles, keyed by uuid. uniqueArticleId is an ordinary column, so the
 * database does not stop two rows from sharing one uniqueArticleId, and a delete by that id
 * removes all of them.
 */
package app.savedarticles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * addedAt is a java.util.Date, which Room can store only through a type converter registered on
 * the database. The DAO's newest-first listing sorts on this column.
 */
@Entity(tableName = "saved_articles")
data class SavedArticleEntity(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "uniqueArticleId") val uniqueArticleId: String,
    @ColumnInfo(name = "articleId") val articleId: Int,
    @ColumnInfo(name = "issueId") val issueId: Int,
    @ColumnInfo(name = "issueName") val issueName: String,
    @ColumnInfo(name = "publicationId") val publicationId: Int,
    @ColumnInfo(name = "publicationName") val publicationName: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "excerpt") val excerpt: String,
    @ColumnInfo(name = "section") val section: String,
    @ColumnInfo(name = "thumbnailUrl") val thumbnailUrl: String,
    @ColumnInfo(name = "readingTime") val readingTime: Int,
    @ColumnInfo(name = "aspectRatio") val aspectRatio: Float,
    @ColumnInfo(name = "thumbnailWidth") val thumbnailWidth: Int,
    @ColumnInfo(name = "thumbnailHeight") val thumbnailHeight: Int,
    @ColumnInfo(name = "addedAt") val addedAt: Date,
)
