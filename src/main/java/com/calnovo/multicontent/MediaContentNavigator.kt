/*
 * Holds no activity itself. Each call hands IntentDispatcher a lambda, and the
 * YoutubePlayerActivity intent is built from the activity that lambda receives.
 */
package com.calnovo.multicontent

import app.navigation2.IntentDispatcher
import com.calnovo.multicontent.video.youtube.presentation.view.YoutubePlayerActivity
import javax.inject.Inject

/**
 * Opens the screens the media content tab leads out to, on the activity that hosts it.
 */
class MediaContentNavigator @Inject constructor(
    private val intentDispatcher: IntentDispatcher,
) {
    fun openVideo(videoId: String) = intentDispatcher.send { activity ->
        activity.startActivity(YoutubePlayerActivity.newIntent(activity, videoId))
    }
}
