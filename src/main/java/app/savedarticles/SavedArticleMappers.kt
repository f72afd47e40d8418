/*
 * Exposes the extension functions that convert between SavedArticleEntity and SavedArticle as an
 * object, one call per direction.
 */
package app.savedarticles

import app.model.SavedArticle

/**
 * The row mapping as an object, for callers that pass the value as an argument.
 */
object SavedArticleMapper {
    fun toSavedArticle(entity: SavedArticleEntity): SavedArticle = entity.toSavedArticle()

    fun toSavedArticleEntity(article: SavedArticle): SavedArticleEntity = article.toSavedArticleEntity()
}
