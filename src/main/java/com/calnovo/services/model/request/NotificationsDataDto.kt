package com.calnovo.services.model.request

import com.google.gson.annotations.SerializedName

/**
 * The user's notification preferences and the project's notification configuration.
 */
data class NotificationsDataDto(
    @SerializedName("preferences")
    val preferences: NotificationsPreferencesDto,
    @SerializedName("project_configuration")
    val projectConfiguration: NotificationsProjectConfigurationDto,
)
