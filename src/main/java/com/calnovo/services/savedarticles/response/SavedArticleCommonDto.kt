/*
 * Article payload shared by saved-article list entries and saved-article events. Gson fills it
 * from snake_case JSON keys by reflection, and the setters are private, so callers can only read
 * it. The nested Thumbnail is compared and hashed as part of the article, so two DTOs are equal
 * only when every field matches, including the image size and aspect ratio.
 */
package com.calnovo.services.savedarticles.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SavedArticleCommonDto : Serializable {

    /**
     * No initializer runs for a lateinit property, so if the JSON lacks this key (or any other
     * lateinit key here), the property stays unset. The first read then throws
     * UninitializedPropertyAccessException, and that includes a read made by equals, hashCode or
     * toString.
     */
    @SerializedName("unique_story_id")
    lateinit var uniqueStoryId: String
        private set

    /**
     * Int fields that are missing from the JSON keep their default of 0 instead of failing.
     */
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("issue_id")
    var issueId: Int = 0
        private set

    @SerializedName("issue_name")
    lateinit var issueName: String
        private set

    @SerializedName("publication_id")
    var publicationId: Int = 0
        private set

    @SerializedName("publication_name")
    lateinit var publicationName: String
        private set

    @SerializedName("reading_time")
    var readingTime: Int = 0
        private set

    @SerializedName("section")
    lateinit var section: String
        private set

    @SerializedName("thumbnail")
    lateinit var thumbnail: Thumbnail
        private set

    @SerializedName("title")
    lateinit var title: String
        private set

    @SerializedName("excerpt")
    lateinit var excerpt: String
        private set

    class Thumbnail : Serializable {

        @SerializedName("url")
        lateinit var url: String
            private set

        @SerializedName("width")
        var width: Int = 0
            private set

        @SerializedName("height")
        var height: Int = 0
            private set

        /**
         * Read from a JSON number into a Float; it is not computed from width and height here.
         */
        @SerializedName("aspect_ratio")
        var aspectRatio: Float = 0f
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Thumbnail) return false
            if (url != other.url) return false
            if (width != other.width) return false
            if (height != other.height) return false
            // Float.compare treats two NaN values as equal and treats 0.0f and -0.0f as different,
            // which keeps equals consistent with aspectRatio.hashCode() below.
            if (java.lang.Float.compare(aspectRatio, other.aspectRatio) != 0) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            result = 31 * result + aspectRatio.hashCode()
            return result
        }

        override fun toString(): String {
            return "Thumbnail(url=$url, width=$width, height=$height, aspectRatio=$aspectRatio)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedArticleCommonDto) return false
        if (uniqueStoryId != other.uniqueStoryId) return false
        if (id != other.id) return false
        if (issueId != other.issueId) return false
        if (issueName != other.issueName) return false
        if (publicationId != other.publicationId) return false
        if (publicationName != other.publicationName) return false
        if (readingTime != other.readingTime) return false
        if (section != other.section) return false
        // Delegates to Thumbnail.equals, so thumbnails are compared by content, not by reference.
        if (thumbnail != other.thumbnail) return false
        if (title != other.title) return false
        if (excerpt != other.excerpt) return false
        return true
    }

    /**
     * Folds every field into the result in declaration order with the usual multiply-by-31 step.
     * Int fields are added directly and objects by their own hashCode, so thumbnail contributes
     * Thumbnail.hashCode.
     */
    override fun hashCode(): Int {
        var result = uniqueStoryId.hashCode()
        result = 31 * result + id
        result = 31 * result + issueId
        result = 31 * result + issueName.hashCode()
        result = 31 * result + publicationId
        result = 31 * result + publicationName.hashCode()
        result = 31 * result + readingTime
        result = 31 * result + section.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + excerpt.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedArticleCommonDto(uniqueStoryId=$uniqueStoryId, id=$id, issueId=$issueId, issueName=$issueName, publicationId=$publicationId, publicationName=$publicationName, readingTime=$readingTime, section=$section, thumbnail=$thumbnail, title=$title, excerpt=$excerpt)"
    }
}
