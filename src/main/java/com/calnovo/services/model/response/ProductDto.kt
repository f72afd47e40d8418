/*
 * Models a sellable product as a plain class with mutable properties, so Gson fills it through its
 * no-argument constructor and code may change fields after parsing. Unlike the data classes beside
 * it, it has no generated equals, hashCode or copy, so two instances with equal fields still
 * compare unequal.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

/**
 * A sellable product: a single issue or a subscription.
 */
class ProductDto {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("publication_id")
    var publicationId: Int = 0

    @SerializedName("issue_id")
    var issueId: Int = 0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("availability_date")
    var availabilityDate: String? = null

    @SerializedName("credits")
    var credits: Int = 0

    @SerializedName("term_amount")
    var termAmount: Int = 0

    @SerializedName("term_units")
    var termUnits: String? = null
}
