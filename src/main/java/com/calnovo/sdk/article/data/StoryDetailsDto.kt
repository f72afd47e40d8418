/*
 * Holds one story's details, with @SerializedName mapping JSON keys such as unique_story_id onto
 * the Kotlin property names.
 */
package com.calnovo.sdk.article.data

import com.google.gson.annotations.SerializedName
import com.calnovo.sdk.downloader.data.network.model.TemplateDto
import com.calnovo.sdk.meteredpaywall.data.MeteredPaywallDto

/**
 * The internal constructor and internal meteredPaywallDto keep both out of reach outside the
 * module; meteredPaywallDto defaults to null when no value is given.
 */
data class StoryDetailsDto internal constructor(
    val id: Int,
    val title: String,
    val authors: List<String>,
    val content: String,
    @SerializedName("unique_story_id")
    val uniqueStoryId: String,
    @SerializedName("feature_image")
    val featureImage: String,
    val template: TemplateDto,
    @SerializedName("featured_article")
    val isFeaturedArticle: Boolean,
    @SerializedName("is_allow")
    val isAllowed: Boolean,
    val excerpt: String,
    @SerializedName("metered_paywall")
    internal val meteredPaywallDto: MeteredPaywallDto? = null
)
