/*
 * Opens the Videos screen from the profile hub, waits for two playlist titles from the stub
 * server, then taps one of them. The tap is checked through the intent Robolectric recorded: it
 * must start YoutubePlayerActivity with the video's id as an extra.
 */
package com.calnovo.multicontent.video.youtube

import com.calnovo.app.R
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaScreens
import com.calnovo.multicontent.video.youtube.presentation.view.YoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 53: Profile › Videos lists the videos of the configured playlist (youtube_content_id) from the
 * replacement server (youtube_base_url); a chosen video opens the player.
 */
@RunWith(WithBackend::class)
@Config(qualifiers = "w411dp-h891dp")
class YoutubeVideosTest {

    @Test
    fun playlistVideosAreListedAndAVideoOpensThePlayer() {
        // The hub row is found by its tab_title_video string.
        val screen = MediaScreens.fromProfile(AppDriver.app.getString(R.string.tab_title_video))
        assertTrue(MediaScreens.texts(screen).toString(), MediaScreens.shows(screen,
            "Inside the newsroom: a day at the Ledger", "How a magazine cover is made"))

        // The second listed video is tapped, so the id checked below is that video's, not the
        // first one's.
        MediaScreens.tap(screen, "How a magazine cover is made")
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, player.component?.className)
        // The player receives the id of the tapped video under the "videoId" extra.
        assertEquals("calnovo-v2", player.getStringExtra("videoId"))
    }
}
