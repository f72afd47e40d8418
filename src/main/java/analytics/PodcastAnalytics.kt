/*
 * Sends podcast and episode clicks with the chosen name as the single parameter.
 */
package analytics

import app.analytics3.AnalyticsRepository
import javax.inject.Inject

/**
 * Sends podcast events to the repository under the fixed names below.
 */
class PodcastAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    fun trackPodcastSelected(podcastName: String) {
        // The name is sent as given, with no trimming or length check.
        analytics.trackClick(CLICK_PODCAST, mapOf(PARAM_PODCAST_NAME to podcastName))
    }

    fun logEpisodeClick(episodeName: String) {
        analytics.trackClick(CLICK_PODCAST_EPISODE, mapOf(PARAM_EPISODE_NAME to episodeName))
    }

    companion object {
        const val CLICK_PODCAST = "ClickPodcast"
        const val CLICK_PODCAST_EPISODE = "ClickPodcastEpisode"
        const val PARAM_PODCAST_NAME = "PodcastName"
        const val PARAM_EPISODE_NAME = "EpisodeName"
    }
}
