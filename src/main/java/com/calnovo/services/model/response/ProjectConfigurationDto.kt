/*
 * Gives a project's id and the id of its default cydenex, zero when absent.
 */
package com.calnovo.services.model.response

import com.google.gson.annotations.SerializedName

data class ProjectConfigurationDto(
    @SerializedName("project_id")
    val projectId: Int = 0,
    @SerializedName("default_cydenex_id")
    val defaultCydenexId: Int = 0,
)
