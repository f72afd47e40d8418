package app.repository

import app.model.Category
import kotlinx.coroutines.flow.Flow

/**
 * internal, so only code within this module can implement or use it.
 */
internal interface CategoryRepository {

    fun observeItems(): Flow<List<Category>>

    suspend fun fetchItems(): List<Category>

    suspend fun removeItem(categoryId: Int)

}
