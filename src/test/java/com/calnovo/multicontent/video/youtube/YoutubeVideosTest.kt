package com.calnovo.multicontent.video.youtube

import androidx.fragment.app.Fragment
import com.calnovo.app.profile.multicontent.MulticontentProfileActivity
import com.calnovo.app.profile.multicontent.MulticontentProfileType
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.multicontent.MediaContentType
import com.calnovo.multicontent.MediaContentViewModel
import com.calnovo.multicontent.video.youtube.presentation.view.YoutubePlayerActivity
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListUiState
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Job 53: Profile › Video. YouTube cannot be reached here (its base URL is fixed in MultiContentDataModule),
 * so the playlist fetch fails: the list shows an error state (with retry), and a chosen video opens the player.
 */
@RunWith(WithBackend::class)
class YoutubeVideosTest {

    /** The reader SDK is a per-process singleton, but each test here starts a fresh Application. */
    @After
    fun releaseSdk() = com.calnovo.sdk.CalnovoPro::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @Test
    fun unreachablePlaylistShowsTheNetworkErrorAndAVideoOpensThePlayer() {
        val screen = AppDriver.launch(MulticontentProfileActivity::class.java,
            MulticontentProfileActivity.getCallingIntent(AppDriver.app, MulticontentProfileType.VIDEO))
        val fragment: Fragment = screen.supportFragmentManager.fragments.single()
        val media = AppDriver.viewModel(fragment, MediaContentViewModel::class.java)
        assertEquals(listOf(MediaContentType.VIDEO), media.contentTypes.value)
        val list = AppDriver.viewModel(fragment, YoutubeListViewModel::class.java)

        AppDriver.until(20) { list.state != YoutubeListUiState.Loading }
        assertTrue(list.state.toString(), list.state == YoutubeListUiState.NetworkError || list.state == YoutubeListUiState.UnexpectedError)

        media.openVideo("vid-1")
        AppDriver.idle()
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, player.component?.className)
        assertEquals("vid-1", player.getStringExtra("videoId"))
    }
}
