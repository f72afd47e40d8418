/*
 * Hosts a small navigation graph inside a shared-transition layout, with a selector screen as the
 * start destination and a podcast detail screen. Both screens get the same event handler, which
 * pops back to the selector, pushes a podcast detail route, hands video content to the caller, or
 * opens a podcast episode through the context. Back from the detail screen pops this inner stack,
 * while up from the selector goes to the caller's onNavigateUp.
 */
package com.calnovo.multicontent

import android.content.Context
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.screen.main.MediaContentScreen
import com.calnovo.multicontent.screen.podcast.detail.PodcastDetailScreen
import com.calnovo.multicontent.screen.podcast.openPodcastEpisode

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MediaContentUI(
    modifier: Modifier = Modifier,
    vm: MediaContentViewModel,
    windowSize: WindowSize,
    canNavigateBack: Boolean,
    hasSearch: Boolean,
    onNavigateVideoContent: (MediaContentNav.Video.Content) -> Unit,
    onNavigateUp: () -> Unit
) = SharedTransitionLayout {
    // Remembered so the same back stack survives recomposition; both the event handler and onBack
    // act on it.
    val navController: NavHostController = rememberNavController()
    val context: Context = LocalContext.current
    // Only podcast routes stay inside this graph; video content leaves it through the caller's
    // callback.
    val onEvent: (MediaContentNav) -> Unit = { event ->
        when (event) {
            // Go back to the existing selector instead of stacking a new one
            is MediaContentNav.Selector -> navController.popBackStack(event, inclusive = false)
            is MediaContentNav.Video.Content -> onNavigateVideoContent(event)
            is MediaContentNav.Podcast.Detail -> navController.navigate(event)
            is MediaContentNav.Podcast.Content -> context.openPodcastEpisode(
                podcastEpisodeId = event.podcastEpisodeId
            )
        }
    }
    // Pops only this inner graph, unlike the selector's onNavigateUp.
    val onBack: () -> Unit = {
        navController.popBackStack()
    }
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = MediaContentNav.Selector
    ) {
        composable<MediaContentNav.Selector> {
            MediaContentScreen(
                vm = vm,
                windowSize = windowSize,
                sharedTransitionScope = this@SharedTransitionLayout,
                animatedContentScope = this@composable,
                canNavigateBack = canNavigateBack,
                hasSearch = hasSearch,
                onNavigate = onEvent,
                onNavigateUp = onNavigateUp
            )
        }

        // The podcast id is decoded from the typed route that the event handler pushed, so it
        // matches the Detail event that opened this screen.
        composable<MediaContentNav.Podcast.Detail> { backStackEntry ->
            val activity: String = backStackEntry.toRoute<MediaContentNav.Podcast.Detail>().podcastId
            PodcastDetailScreen(
                windowSize = windowSize,
                sharedTransitionScope = this@SharedTransitionLayout,
                animatedContentScope = this@composable,
                podcastId = activity,
                onNavigate = onEvent,
                onNavigateUp = onBack,
            )
        }
    }
}
