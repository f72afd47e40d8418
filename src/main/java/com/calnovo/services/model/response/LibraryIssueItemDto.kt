/*
 * Models one issue of the user's library as Gson reads it, nesting its publication and whichever
 * of the entitlement or checkout records grants access. Most flags are nullable Booleans, so
 * absent differs from false and callers handle null on its own; only status and isCheckout default
 * to concrete values. accessType is the raw number whose meaning AccessTypeDto's entry order
 * fixes, and the id of the nested entitlement or checkout is what ArchiveIssueDto's accessTypeId
 * names when archiving.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An issue of the user's library with the entitlement or checkout that grants it.
 */
data class LibraryIssueItemDto(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("cover_date")
    val coverDate: Date? = null,
    @SerializedName("publish_date")
    val publishDate: Date? = null,
    @SerializedName("added_at")
    val addedAt: Date? = null,
    @SerializedName("is_allow")
    val isAllow: Boolean? = null,
    @SerializedName("has_pdf")
    val hasPdf: Boolean? = null,
    @SerializedName("has_xml")
    val hasXml: Boolean? = null,
    @SerializedName("binding")
    val binding: Boolean? = null,
    @SerializedName("access_type")
    val accessType: Int? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("pages")
    val pages: Int? = null,
    @SerializedName("is_checkout")
    val isCheckout: Boolean = false,
    @SerializedName("publication")
    val publication: PublicationDto? = null,
    @SerializedName("entitlement")
    val entitlement: EntitlementDto? = null,
    @SerializedName("checkout")
    val checkout: CheckoutDto? = null,
) {
    /**
     * The issue's publication; allowPdf and allowXml sit at publication level beside the issue's
     * own hasPdf and hasXml, and all are null when unreported.
     */
    data class PublicationDto(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("allow_pdf")
        val allowPdf: Boolean? = null,
        @SerializedName("allow_xml")
        val allowXml: Boolean? = null,
        @SerializedName("content_rating")
        val contentRating: Int? = null,
        @SerializedName("language")
        val language: String? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("categories")
        val categories: List<Int>? = null,
    )

    /**
     * The entitlement granting the issue, null on the parent when absent; archived and status stay
     * null when unreported.
     */
    data class EntitlementDto(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("archived")
        val archived: Boolean? = null,
        @SerializedName("status")
        val status: Int? = null,
    )

    /**
     * The checkout granting the issue; isCheckedOut is nullable here, while the parent's
     * isCheckout defaults to false.
     */
    data class CheckoutDto(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("archived")
        val archived: Boolean? = null,
        @SerializedName("is_checked_out")
        val isCheckedOut: Boolean? = null,
    )
}
