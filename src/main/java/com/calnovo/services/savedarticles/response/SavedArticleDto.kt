/*
 * One entry of a user's saved-article list as Gson reads it: when the user added it, the shared
 * article payload and the ID of the saved entry. All three fields are compared and hashed by
 * value.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class SavedArticleDto : Serializable {

    @SerializedName("added_by_user_at")
    lateinit var addedByUserAt: Date
        private set

    @SerializedName("article")
    lateinit var article: SavedArticleCommonDto
        private set

    @SerializedName("user_article_id")
    lateinit var userArticleId: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedArticleDto) return false
        // Date equality compares millisecond timestamps, and the article is compared by its full
        // content through SavedArticleCommonDto.equals.
        if (addedByUserAt != other.addedByUserAt) return false
        if (article != other.article) return false
        if (userArticleId != other.userArticleId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = addedByUserAt.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + userArticleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedArticleDto(addedByUserAt=$addedByUserAt, article=$article, userArticleId=$userArticleId)"
    }
}
