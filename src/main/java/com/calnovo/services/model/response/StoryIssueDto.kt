/*
 * Holds an issue's JSON id as issueId plus an optional name.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class StoryIssueDto(
    @SerializedName("id")
    val issueId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
)
