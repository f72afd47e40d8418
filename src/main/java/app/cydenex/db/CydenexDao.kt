package app.cydenex.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
@JvmSuppressWildcards
interface CydenexDao {
    /**
     * Emits again whenever the cydenex table changes.
     */
    @Query("select * from cydenex")
    fun getAll(): Flow<CydenexEntity?>

    /**
     * REPLACE deletes and reinserts any row whose cydenexId already exists, so reinserting a
     * list overwrites stored rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<CydenexEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CydenexEntity)

    @Query("select count(*) from cydenex")
    fun count(): Int

    @Query("delete from cydenex")
    suspend fun deleteAll()
}
