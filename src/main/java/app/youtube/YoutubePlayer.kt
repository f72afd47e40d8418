/*
 * Embeds a YouTube video in Compose by wrapping the library's player view in an
 * AspectRatioFrameLayout through AndroidView. The factory builds the view, registers it with the
 * hosting activity's lifecycle, and loads the video once the player reports ready. A remembered
 * one-element array holds the built layout so the dispose callback can later unregister and
 * release the player. Entering fullscreen is handed to the caller.
 */
package app.youtube

import android.content.Context
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.textutil.ActivityResolver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.calnovo.multicontent.video.youtube.presentation.view.AspectRatioFrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

@Composable
fun YoutubePlayer(
    videoId: String,
    onFullScreenClick: () -> Unit
) {
    val activity = ActivityResolver.findActivity(LocalContext.current) as ComponentActivity
    // A plain array rather than state: writing to it triggers no recomposition, and remember keeps
    // it across recompositions.
    val playerLayout = remember { arrayOfNulls<AspectRatioFrameLayout>(1) }
    // Keyed on the activity, so cleanup runs when the composable leaves composition or the
    // activity changes.
    DisposableEffect(activity) {
        onDispose {
            (playerLayout[0]?.getChildAt(0) as? YouTubePlayerView)?.let {
                activity.lifecycle.removeObserver(it)
                it.release()
            }
            playerLayout[0] = null
        }
    }
    Column {
        Box {
            AndroidView(
                factory = { context ->
                    createPlayerView(activity, onFullScreenClick, videoId, context)
                        .also { playerLayout[0] = it }
                }
            )
        }
    }
}

private fun createPlayerView(
    activity: ComponentActivity,
    onFullScreenClick: () -> Unit,
    videoId: String,
    context: Context
): AspectRatioFrameLayout {
    val parentLayout = AspectRatioFrameLayout(context)
    val youtubePlayerView = YouTubePlayerView(context)
    // The player follows the activity's lifecycle while it is in composition; it is
    // unregistered and released when it leaves composition.
    activity.lifecycle.addObserver(youtubePlayerView)
    // Automatic initialization is off because initialize is called explicitly below with custom
    // options.
    youtubePlayerView.enableAutomaticInitialization = false
    youtubePlayerView.addFullscreenListener(object : FullscreenListener {
        override fun onExitFullscreen() {}

        // The library's exitFullscreen callback is ignored; the caller decides what fullscreen
        // does.
        override fun onEnterFullscreen(
            fullscreenView: View,
            exitFullscreen: () -> Unit
        ) {
            onFullScreenClick()
        }
    })
    youtubePlayerView.initialize(
        object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        },
        true, IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1)
            .autoplay(1)
            .rel(0).ivLoadPolicy(3)
            .build()
    )
    // The player's WebView is the first child of its first FrameLayout child; block navigation away from the player
    (((youtubePlayerView.getChildAt(0) as FrameLayout).getChildAt(0)) as WebView).webViewClient = object : WebViewClient() {
        // Returning true cancels every navigation the page attempts, so links never load inside
        // the player.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
    }
    parentLayout.addView(youtubePlayerView)
    return parentLayout
}
