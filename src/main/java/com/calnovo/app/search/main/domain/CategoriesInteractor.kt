package com.calnovo.app.search.main.domain

import app.model.Category
import app.repository.CategoryRepository
import app.repository.NewsstandsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class CategoriesInteractor @Inject constructor(
    private val newsstandsRepository: NewsstandsRepository,
    private val categoryRepository: CategoryRepository
) {

    /**
     * An empty cache triggers one refresh for the current cydenex, then a reread, which may
     * still be empty.
     */
    suspend fun getCategories(): List<Category> = categoryRepository.getCategories().ifEmpty {
        refreshCategories()
        categoryRepository.getCategories()
    }

    suspend fun refreshCategories(cydenexId: Int) {
        categoryRepository.updateCategories(cydenexId)
    }

    fun subscribeCategories(): Flow<List<Category>> {
        // Only the first emission may trigger a refresh when it is empty.
        var firstEmit = true
        return categoryRepository.getCategoriesFlow().onEach {
            if (firstEmit) {
                // The flag is cleared before the refresh, so an empty re-emission after a failed
                // or empty refresh never triggers another one. The state is shared by every
                // collector of this returned flow.
                firstEmit = false
                if (it.isEmpty()) {
                    // Refresh failures are swallowed so the flow keeps emitting the cached list.
                    runCatching { refreshCategories() }
                }
            }
        }
    }

    suspend fun refreshCategories() {
        categoryRepository.updateCategories(newsstandsRepository.getCydenexId())
    }
}
