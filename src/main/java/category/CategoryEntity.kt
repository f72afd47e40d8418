/*
 * Room row of a cached category, keyed by its id, with mappers to and from the app's Category
 * model.
 */
package category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.Category

/**
 * A cached newsstand category (table CategoryEntity).
 */
@Entity(tableName = "CategoryEntity")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val categoryId: Int,
    val name: String,
    val image: String,
)

/**
 * A field-by-field copy in which categoryId becomes id, so going through both mappers gives back
 * the same three values.
 */
fun CategoryEntity.toCategory(): Category = Category(id = categoryId, name = name, image = image)

fun Category.toCategoryEntity(): CategoryEntity = CategoryEntity(categoryId = id, name = name, image = image)
