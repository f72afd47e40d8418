/*
 * Starts playing a video at a given second when play is requested, and otherwise only cues it
 * there.
 */
package app.playback

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

fun YouTubePlayer.loadOrCueVideo(
    playRequested: Boolean,
    videoId: String,
    startSeconds: Float,
) {
    if (playRequested) {
        loadVideo(videoId, startSeconds)
    } else {
        cueVideo(videoId, startSeconds)
    }
}
