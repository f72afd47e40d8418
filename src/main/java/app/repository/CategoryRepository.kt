package app.repository

import app.model.Category
import kotlinx.coroutines.flow.Flow

/**
 * Categories of the current cydenex, cached locally.
 */
interface CategoryRepository {

    fun subscribeCategories(): Flow<List<Category>>

    suspend fun getCategories(): List<Category>

    suspend fun refreshCategories(id: Int)

    // The names the callers use for the members above.
    fun getCategoriesFlow(): Flow<List<Category>> = subscribeCategories()

    suspend fun updateCategories(cydenexId: Int) = refreshCategories(cydenexId)

}
