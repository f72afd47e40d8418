/*
 * Copies a CategoryDto's id, name and image into a Category, and also exposes this through an
 * object.
 */
package caldavan

import app.model.Category

import com.calnovo.services.model.response.CategoryDto

fun CategoryDto.toCategory(): Category = Category(
    id = id,
    name = name,
    image = image,
)

object CategoryMapper {
    fun toCategory(dto: CategoryDto): Category = dto.toCategory()
}
