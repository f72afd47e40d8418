/*
 * Listens to a YouTube player and remembers the last video id, the play state, the latest playback
 * second and whether an HTML5 player error occurred. It also holds an autoplay flag set from
 * outside. After such an error, loadPendingVideo uses this state to reload the same video at the
 * remembered second, either loading or only cueing it.
 */
package app.playback

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class VideoPlaybackTracker : AbstractYouTubePlayerListener() {

    private var html5Error: PlayerError? = null
    private var videoId: String? = null
    private var isPlaying = false
    private var currentSecond = 0f
    private var isPlayRequested = false

    override fun onVideoId(
        youTubePlayer: YouTubePlayer,
        videoId: String,
    ) {
        this.videoId = videoId
    }

    override fun onError(
        youTubePlayer: YouTubePlayer,
        error: PlayerError,
    ) {
        // Other errors are ignored, so html5Error is either null or HTML_5_PLAYER.
        if (error == PlayerError.HTML_5_PLAYER) {
            this.html5Error = error
        }
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerState,
    ) {
        // States other than these three leave isPlaying as it was.
        when (state) {
            PlayerState.PLAYING -> isPlaying = true
            PlayerState.PAUSED -> isPlaying = false
            PlayerState.ENDED -> isPlaying = false
            else -> {}
        }
    }

    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float,
    ) {
        currentSecond = second
    }

    fun enableAutoPlay() {
        isPlayRequested = true
    }

    fun disableAutoPlay() {
        isPlayRequested = false
    }

    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // Without a known video id it returns before the error is cleared.
        val pendingVideoId = videoId ?: return

        // If playback was paused at 12.5 s when the error occurred, the video is cued at 12.5 s.
        // If it was playing, it is loaded and plays only when autoplay is enabled; otherwise it is
        // cued.
        if (isPlaying && html5Error == PlayerError.HTML_5_PLAYER) {
            youTubePlayer.loadOrCueVideo(isPlayRequested, pendingVideoId, currentSecond)
        } else if (!isPlaying && html5Error == PlayerError.HTML_5_PLAYER) {
            youTubePlayer.cueVideo(pendingVideoId, currentSecond)
        }

        // reset error.
        html5Error = null
    }

}
