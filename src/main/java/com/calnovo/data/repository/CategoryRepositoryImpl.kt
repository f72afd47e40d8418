/*
 * Keeps a local category table in step with a remote service. Reads come only from the database:
 * one method returns a stream and the other returns a one-off list. refreshCategories fetches
 * categories by id, maps each item to the app model and then to a database entity, and only after
 * that touches the table.
 */
package com.calnovo.data.repository

import api.zenith.NewsstandsService
import category.CategoryEntity
import category.toCategory
import category.toCategoryEntity
import com.calnovo.data.db.AppDatabase
import caldavan.CategoryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.model.Category
import app.repository.CategoryRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoryRepositoryImpl @Inject constructor(appDatabase: AppDatabase, newsstandsService: NewsstandsService) :
    CategoryRepository {
    private val service = newsstandsService
    private val categoryDao = appDatabase.categoryDao()
    /**
     * Each list that observeAll emits is converted item by item, so subscribers only see app-level
     * Category objects.
     */
    override fun subscribeCategories(): Flow<List<Category>> =
        categoryDao.observeAll().map { entities -> entities.map { it.toCategory() } }
    override suspend fun getCategories(): List<Category> =
        categoryDao.getAll().map(CategoryEntity::toCategory)
    /**
     * The fetch and both mappings run before deleteAll, so an exception from them leaves the
     * existing rows untouched.
     */
    override suspend fun refreshCategories(id: Int) {
        val categories = service.getCategories(id)
            .map(CategoryMapper::toCategory)
            .map(Category::toCategoryEntity)
        // Replaces the whole local cache with the fetched categories
        categoryDao.deleteAll()
        categoryDao.insertAll(categories)
    }
}
