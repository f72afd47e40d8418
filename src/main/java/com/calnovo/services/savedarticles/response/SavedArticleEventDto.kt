/*
 * One change to a user's saved-article list as Gson reads it from an event feed: whether an
 * article was saved or removed, the article payload, when it happened and which saved entry it
 * concerns. Equality and hashing cover all four fields.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class SavedArticleEventDto : Serializable {

    @SerializedName("action")
    lateinit var action: Action
        private set

    @SerializedName("article")
    lateinit var article: SavedArticleCommonDto
        private set

    @SerializedName("occurred_at")
    lateinit var occurredAt: Date
        private set

    @SerializedName("user_article_id")
    lateinit var userArticleId: String
        private set

    enum class Action : Serializable {
        @SerializedName("UserArticleCreated")
        UserArticleCreated,

        @SerializedName("UserArticleRemoved")
        UserArticleRemoved
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedArticleEventDto) return false
        if (action != other.action) return false
        if (article != other.article) return false
        if (occurredAt != other.occurredAt) return false
        if (userArticleId != other.userArticleId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + occurredAt.hashCode()
        result = 31 * result + userArticleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedArticleEventDto(action=$action, article=$article, occurredAt=$occurredAt, userArticleId=$userArticleId)"
    }
}
