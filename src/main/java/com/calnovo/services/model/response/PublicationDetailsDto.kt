/*
 * Holds the full details of one publication as Gson maps them from JSON, nesting country, locale,
 * publisher, latest issue, subscription, issue and category objects under their JSON keys.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

class PublicationDetailsDto {
    @SerializedName("id")
    var publicationId: Int = 0

    /**
     * Gson fills lateinit fields by reflection, so reading one whose key was missing from the JSON
     * throws instead of returning null.
     */
    @SerializedName("description")
    lateinit var description: String

    @SerializedName("country")
    lateinit var country: CountryDto

    @SerializedName("locale")
    lateinit var locale: LocaleDto

    @SerializedName("publisher")
    lateinit var publisher: PublisherDto

    @SerializedName("frequency")
    lateinit var frequency: String

    @SerializedName("name")
    lateinit var name: String

    /**
     * If the key is absent from the JSON, the empty list default remains.
     */
    @SerializedName("subscriptions")
    var subscriptionDtos: List<SubscriptionDto> = emptyList()

    @SerializedName("issues")
    var issues: List<PublicationIssueDto> = emptyList()

    @SerializedName("latest_issue")
    lateinit var latestIssue: IssueDetailsDto

    @SerializedName("categories")
    var categories: List<CategoryDto> = emptyList()
}
