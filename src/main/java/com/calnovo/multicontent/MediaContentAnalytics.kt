/*
 * Sends one screen-view event. Both names are fixed constants, so every call reports the same
 * group and screen.
 */
package com.calnovo.multicontent

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Events of the media content (video and podcast) tab.
 */
class MediaContentAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository,
) {
    fun trackScreenView() = analytics.trackScreen(SCREEN_GROUP, SCREEN_MEDIA_CONTENT)

    private companion object {
        const val SCREEN_GROUP = "MediaContent"
        const val SCREEN_MEDIA_CONTENT = "ScreenMediaContent"
    }
}
