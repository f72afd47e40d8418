/*
 * Builds the podcast detail page: a Material scaffold whose top bar shows a fixed localized title
 * and a back button, with the body handed to podcastDetailContent. The back button calls
 * onNavigateUp directly, while other navigation goes through onNavigate inside the content. The
 * scaffold's inner padding becomes the content's padding modifier, so the body is laid out below
 * the top bar. The window size, shared-transition scope, animated-content scope and podcast id are
 * passed to the content unchanged.
 */
package com.calnovo.multicontent.screen.podcast.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.MediaContentNav
import com.calnovo.app.R
import app.styles.AppTheme

/**
 * The opt-in is required because SharedTransitionScope is experimental Compose animation API, and
 * this function takes it as a parameter.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun PodcastDetailScreen(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    podcastId: String,
    onNavigate: (MediaContentNav) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // The caller's modifier applies only to the scaffold. The content starts from a fresh Modifier
    // that carries just the scaffold's padding.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.tab_title_videopodcast_podcast),
                        color = AppTheme.colors.topBarContent,
                        style = AppTheme.typography.topBarTitle,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        // The back arrow's content description comes from a string resource, which
                        // gives screen readers a localized label for the button.
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = stringResource(R.string.common_back)
                        )
                    }
                },
                backgroundColor = AppTheme.colors.topBarBackground,
                elevation = 2.dp,
            )
        },
        content = { paddingValues ->
            podcastDetailContent(
                modifier = Modifier.padding(paddingValues),
                windowSize = windowSize,
                sharedTransitionScope = sharedTransitionScope,
                animatedContentScope = animatedContentScope,
                podcastId = podcastId,
                onNavigate = onNavigate,
            )
        }
    )
}
