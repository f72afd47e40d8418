package caldavan

import domain.Category

import com.calnovo.services.model.response.CategoryDto

/**
 * Fields pass through unchanged, with no null defaults applied.
 */
fun CategoryDto.toCategory(): Category = Category(
    id = id,
    name = name,
    image = image,
)
