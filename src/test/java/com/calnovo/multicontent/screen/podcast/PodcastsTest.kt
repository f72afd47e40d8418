/*
 * Opens the Podcasts screen from the profile hub and walks from the list of shows, to one show's
 * episodes, to an episode opened outside the app. Texts and taps go through MediaScreens, and each
 * assertion prints the screen's texts when it fails. The episode check reads the intent
 * Robolectric recorded for the tap, and the offline case runs entirely inside MediaScreens.offline
 * so the server is restored afterwards.
 */
package com.calnovo.multicontent.screen.podcast

import android.content.Intent
import com.calnovo.app.R
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 52: Profile › Podcasts lists the configured shows (spotify_podcast_ids) from the replacement server;
 * a show's detail lists its episodes, the later ones paged in from the episodes route, and an episode opens
 * outside the app. Offline, the list shows the no-connection message.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class PodcastsTest {

    @Test
    fun showsThenEpisodesPageByPageThenAnEpisodeOpens() {
        // The hub row is found by its tab_title_videopodcast_podcast string.
        val screen = MediaScreens.fromProfile(AppDriver.app.getString(R.string.tab_title_videopodcast_podcast))
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen, "The Calnovo Weekly", "Orbit Talks"))

        // Tapping a show opens its detail within the same activity, so screen is read again for
        // the episodes.
        MediaScreens.tap(screen, "The Calnovo Weekly")
        // The show's own answer embeds its first two episodes; the third comes from the next page.
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen,
            "City budgets and the new transit line", "Markets in a quiet week", "Welcome to the Weekly"))

        // The tapped text picks the episode whose link is checked below.
        MediaScreens.tap(screen, "Markets in a quiet week")
        val episode = shadowOf(screen).nextStartedActivity
        // The episode is handed to the system as an ACTION_VIEW intent, with its web link as the
        // data.
        assertEquals(Intent.ACTION_VIEW, episode.action)
        assertEquals("https://open.spotify.com/episode/weekly-2", episode.dataString)
    }

    @Test
    fun offlineTheListShowsTheNoConnectionMessage() = MediaScreens.offline {
        val screen = MediaScreens.fromProfile(AppDriver.app.getString(R.string.tab_title_videopodcast_podcast))
        assertTrue(MediaScreens.texts(screen).toString(),
            MediaScreens.shows(screen, AppDriver.app.getString(R.string.generic_network_error_title)))
    }
}
