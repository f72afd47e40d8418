/*
 * Routes the podcast tab to the list screen and turns a chosen podcast into a navigation to its
 * detail by id. The list only reports which podcast was picked; the caller's onNavigate decides
 * where that goes. The Context helper opens an episode's public web link as a plain view intent,
 * leaving the choice of app to the system.
 */
package com.calnovo.multicontent.screen.podcast

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.MediaContentNav
import com.calnovo.multicontent.screen.podcast.list.PodcastListContent
import timber.log.Timber

/**
 * The podcast tab: the list of podcasts, where choosing one opens its detail.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PodcastContent(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onNavigate: (MediaContentNav) -> Unit,
) {
    PodcastListContent(
        modifier = modifier,
        windowSize = windowSize,
        sharedTransitionScope = sharedTransitionScope,
        animatedContentScope = animatedContentScope,
        onPodcastClick = { podcast -> onNavigate(MediaContentNav.Podcast.Detail(podcast.id)) },
    )
}

/**
 * Opens a Spotify episode in the Spotify app, or in the browser where the app is missing.
 */
fun Context.openPodcastEpisode(podcastEpisodeId: String) {
    // The episode id is pasted into the link as given, so an id of abc gives the path
    // /episode/abc. FLAG_ACTIVITY_NEW_TASK lets this run from a context that is not an activity.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://open.spotify.com/episode/$podcastEpisodeId"))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // When no installed app handles the link, the failure is only logged and the call returns
    // without opening anything.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app can open podcast episode $podcastEpisodeId")
    }
}
