/*
 * Declares the Room queries for saved_articles. Inserts replace a row whose uuid already exists,
 * lookups and deletes go by uniqueArticleId, and the Flow variants emit again whenever the table
 * changes.
 */
package app.savedarticles

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArticle(article: SavedArticleEntity)

    /**
     * This is a blocking function rather than a suspend one, so callers must run it off the main
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveArticles(articles: List<SavedArticleEntity>)

    @Query("SELECT * FROM saved_articles WHERE uniqueArticleId = :uniqueArticleId")
    fun getSavedArticle(uniqueArticleId: String): SavedArticleEntity?

    @Query("SELECT * FROM saved_articles ORDER BY addedAt DESC")
    fun observeSavedArticles(): Flow<List<SavedArticleEntity>>

    /**
     * There is no ORDER BY, so ids come back in whatever order SQLite returns them.
     */
    @Query("SELECT uniqueArticleId FROM saved_articles")
    fun getUniqueArticleIds(): List<String>

    @Query("SELECT uniqueArticleId FROM saved_articles")
    fun observeUniqueArticleIds(): Flow<List<String>>

    @Query("DELETE FROM saved_articles WHERE uniqueArticleId = :uniqueArticleId")
    suspend fun deleteSavedArticle(uniqueArticleId: String)

    @Query("DELETE FROM saved_articles")
    suspend fun clearSavedArticles()
}
