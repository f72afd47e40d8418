/*
 * Room access to the cached categories: a live flow and a one-shot read of the whole table, a full
 * wipe, and a bulk insert.
 */
package category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Query("SELECT * FROM CategoryEntity")
    fun observeAll(): Flow<List<CategoryEntity>>

    @Query("SELECT * FROM CategoryEntity")
    suspend fun getAll(): List<CategoryEntity>

    @Query("DELETE FROM CategoryEntity")
    suspend fun deleteAll()

    /**
     * With REPLACE, a row that has the same id is overwritten, so inserting a category again
     * updates it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<CategoryEntity>)
}
