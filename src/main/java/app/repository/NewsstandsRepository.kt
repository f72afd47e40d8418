package app.repository

import app.model.CydenexInfo
import kotlinx.coroutines.flow.Flow

interface NewsstandsRepository {

    suspend fun countItems():Int

    suspend fun getCurrentItem(): CydenexInfo?

    suspend fun hasItems(): Boolean

    /**
     * Emits single items, unlike fetchAllItems, which returns the full list.
     */
    fun observeItemChanges(): Flow<CydenexInfo>

    suspend fun fetchAllItems(): List<CydenexInfo>

    suspend fun saveItem(item:CydenexInfo)

    suspend fun findItemByName(name: String):CydenexInfo?

}
