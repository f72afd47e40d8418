/*
 * Holds one recommended publication and its issue as read from JSON by Gson, with value equality
 * over all five fields so equal entries compare and hash alike, and Serializable so it can pass
 * through Java serialization.
 */
package com.calnovo.services.recommendations.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecommendationDto : Serializable {

    /**
     * Setters are private, so only this class can change the fields; Gson writes them reflectively
     * from the named JSON keys.
     */
    @SerializedName("id")
    var publicationId: Int = 0
        private set

    @SerializedName("issue_id")
    var issueId: Int = 0
        private set

    /**
     * equals, hashCode and toString read all three strings, so each must have been set first.
     */
    @SerializedName("name")
    lateinit var name: String
        private set

    @SerializedName("issue_name")
    lateinit var issueName: String
        private set

    @SerializedName("cover_image")
    lateinit var coverImage: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationDto) return false

        if (publicationId != other.publicationId) return false
        if (issueId != other.issueId) return false
        if (name != other.name) return false
        if (issueName != other.issueName) return false
        if (coverImage != other.coverImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publicationId
        // With publicationId 1 and issueId 2 this gives 31 * 1 + 2 = 33 before the strings are
        // folded in.
        result = 31 * result + issueId
        result = 31 * result + name.hashCode()
        result = 31 * result + issueName.hashCode()
        result = 31 * result + coverImage.hashCode()
        return result
    }

    override fun toString(): String =
        "RecommendationDto(publicationId=$publicationId, issueId=$issueId, name=$name, issueName=$issueName, coverImage=$coverImage)"
}
