/*
 * Shows one YouTube video full screen on a black background, centered through the player
 * composable, and closes itself when the player calls back. Callers should build the launching
 * Intent with newIntent so that the required video id extra is present.
 */
package com.calnovo.multicontent.video.youtube.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.youtube.YoutubePlayer as youtubePlayer

class YoutubePlayerActivity : ComponentActivity() {

    private fun closeVideoPlayer() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is missing, so starting this activity without newIntent crashes on
        // creation.
        val videoId = intent.getStringExtra(VIDEO_ID)!!

        setContent {
            Surface(color = Color.Black) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The function reference lets the player end this activity through finish.
                    youtubePlayer(videoId, ::closeVideoPlayer)
                }
            }
        }
    }

    companion object {
        private const val VIDEO_ID= "videoId"

        fun newIntent(context: Context, videoId: String): Intent {
            return Intent(context, YoutubePlayerActivity::class.java).apply {
                putExtra(VIDEO_ID, videoId)
            }
        }
    }
}
