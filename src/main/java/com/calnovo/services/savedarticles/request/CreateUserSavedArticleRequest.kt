/*
 * Request body for saving an article to a user's list. Gson writes the two IDs under the
 * snake_case keys given by @SerializedName, and equals, hashCode and toString compare, hash and
 * print the request by value.
 */
package com.calnovo.services.savedarticles.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CreateUserSavedArticleRequest(
    @SerializedName("user_article_id") private val userArticleId: String,
    @SerializedName("article_id") private val articleId: String,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateUserSavedArticleRequest) return false
        if (userArticleId != other.userArticleId) return false
        if (articleId != other.articleId) return false
        return true
    }

    /**
     * Combines the two field hashes as 31 * userArticleId.hashCode() + articleId.hashCode(),
     * covering the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = userArticleId.hashCode()
        result = 31 * result + articleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateUserSavedArticleRequest(userArticleId=$userArticleId, articleId=$articleId)"
    }
}
