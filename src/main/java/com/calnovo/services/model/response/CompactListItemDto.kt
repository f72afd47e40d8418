/*
 * Models the generic compact-list node, which serves both as a list and as an entry of one; the
 * type parameter names what items holds. Gson fills it from JSON, and the var fields (id, code,
 * type, title, subtitle, image, items, action, actionObjectId) can be rewritten after parsing
 * while parent, root, story id, thumbnail, meta and events stay fixed. The nested types carry
 * entry metadata, banner conditions whose validated flag is mutable, and click targets. Because T
 * is erased at runtime, Gson parses items as T only when the caller passes a full type token for
 * the concrete list type.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A compact list or one of its entries (issue, publication, article, banner, ...). A list carries
 * its entries in [items]; an entry carries its parent (issue) and root (publication).
 */
data class CompactListItemDto<T>(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("items")
    var items: T? = null,
    @SerializedName("parent_id")
    val parentId: Int = 0,
    @SerializedName("parent_title")
    val parentTitle: String? = null,
    @SerializedName("root_id")
    val rootId: Int = 0,
    @SerializedName("root_title")
    val rootTitle: String? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("action_object_id")
    var actionObjectId: String? = null,
    @SerializedName("unique_story_id")
    val uniqueStoryId: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: ThumbnailDto? = null,
    @SerializedName("meta")
    val meta: CompactListMetaDto? = null,
    @SerializedName("events")
    val events: List<EventDto>? = null,
) {
    /**
     * Metadata of an entry: reading time and excerpt, the followed item's id, one image per screen
     * form (phone, tablet portrait, tablet landscape) and the banner conditions; every field is
     * nullable, so a missing key leaves null.
     */
    data class CompactListMetaDto(
        @SerializedName("reading_time")
        val readingTime: Int? = null,
        @SerializedName("excerpt")
        val excerpt: String? = null,
        @SerializedName("followed_item_id")
        val followedItemId: String? = null,
        @SerializedName("image_mobile")
        val imageMobile: String? = null,
        @SerializedName("image_tablet_portrait")
        val imageTabletPortrait: String? = null,
        @SerializedName("image_tablet_landscape")
        val imageTabletLandscape: String? = null,
        @SerializedName("conditions")
        val conditions: List<ConditionalBannerDto>? = null,
    )

    /**
     * The condition a banner is shown under; [validated] is set once the user's access was
     * checked against the resource.
     */
    data class ConditionalBannerDto(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("resource")
        val resource: String? = null,
        @SerializedName("validated")
        var validated: Boolean = false,
        @SerializedName("product_id")
        val productId: Int? = null,
        @SerializedName("publication_id")
        val publicationId: Int? = null,
    )

    /**
     * What a click on the entry opens.
     */
    data class EventDto(
        @SerializedName("target_resource")
        val targetResource: String? = null,
        @SerializedName("target_key")
        val targetKey: String? = null,
        @SerializedName("target_request_parameters")
        val targetRequestParameters: String? = null,
    )
}
