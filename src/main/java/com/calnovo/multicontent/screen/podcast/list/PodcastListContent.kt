/*
 * Shows podcasts from PodcastListViewModel in a lazy grid once the view model's state allows, and
 * lets the user reload by retry or pull-to-refresh. PodcastListContent picks the column rule and
 * owns the grid state, PodcastList adds pull-to-refresh and wires clicks, and PodcastItem draws
 * one row. A click first reports the podcast's name to the view model, then passes the podcast to
 * the caller. Each cover image carries a shared-element key built from the podcast id, so the
 * screen change can animate it.
 */
package com.calnovo.multicontent.screen.podcast.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.MediaContentNav
import state.LoadingStateContent
import spotify.podcast.SpotifyPodcast

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PodcastListContent(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onPodcastClick: (SpotifyPodcast) -> Unit,
) {
    // The grid state is remembered here, outside the success lambda, so it lasts as long as this
    // composable rather than only while the success content is in composition.
    val viewModel = hiltViewModel<PodcastListViewModel>()
    val lazyVerticalGridState = rememberLazyGridState()
    // Compact windows always get two columns. Wider ones fit as many columns of at least 230dp as
    // the space allows: a 700dp grid, minus 18dp padding each side and 28dp spacing, gives
    // (664+28)/(230+28), which is 2 columns.
    val columns = when (windowSize) {
        WindowSize.Compact -> GridCells.Fixed(2)
        else -> GridCells.Adaptive(230.dp)
    }
    // Takes the modifier, the view model state and a reload callback. Only the success value's
    // podcasts are used; the second lambda parameter is ignored.
    LoadingStateContent(
        modifier,
        viewModel.state,
        { viewModel.reload() }
    ) { success, _ ->
        PodcastList(
            viewModel = viewModel,
            lazyVerticalGridState = lazyVerticalGridState,
            columns = columns,
            podcasts = success.podcasts,
            sharedTransitionScope = sharedTransitionScope,
            animatedContentScope = animatedContentScope,
            onPodcastClick = onPodcastClick
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalSharedTransitionApi::class)
@Composable
fun PodcastList(
    modifier: Modifier = Modifier,
    viewModel: PodcastListViewModel,
    lazyVerticalGridState: LazyGridState,
    columns: GridCells,
    podcasts: List<SpotifyPodcast>,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onPodcastClick: (SpotifyPodcast) -> Unit,
) {
    // refreshing is always false, so the indicator springs back after release and does not track
    // the reload. onRefresh calls reload once the pull passes its threshold.
    val pullRefreshState = rememberPullRefreshState(
        onRefresh = viewModel::reload,
        refreshing = false
    )
    // The pullRefresh modifier on the Box receives the scroll the grid does not consume at its
    // top, which drives the pull.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.Center
    ) {
        LazyVerticalGrid(
            modifier = Modifier.fillMaxSize(),
            state = lazyVerticalGridState,
            columns = columns,
            contentPadding = PaddingValues(18.dp),
            horizontalArrangement = Arrangement.spacedBy(28.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // On each click the selection is recorded in the view model before the caller's
            // callback runs.
            items(podcasts) { podcast ->
                PodcastItem(
                    podcast = podcast,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    onClick = {
                        viewModel.onPodcastSelected(podcast.name)
                        onPodcastClick(podcast)
                    }
                )
            }
        }
        // The indicator is declared after the grid, so it draws on top of it, pinned to the top
        // centre.
        PullRefreshIndicator(
            refreshing = false,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun PodcastItem(
    modifier: Modifier = Modifier,
    podcast: SpotifyPodcast,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlideImage(
            model = podcast.image,
            contentDescription = null,
            modifier = with(sharedTransitionScope) {
                // The key joins "image" with the podcast id. Another screen using the same key
                // gets its image animated to or from this one.
                Modifier.sharedElement(
                    sharedTransitionScope.rememberSharedContentState(
                        MediaContentNav.Selector.buildKey("image", podcast.id)
                    ),
                    animatedContentScope
                )
            }.wrapContentSize(),
            contentScale = ContentScale.Crop
        )
        Text(
            text = podcast.name,
            style = MaterialTheme.typography.titleMedium
        )
        // The description is cut to one line with an ellipsis, while the name above has no line
        // limit.
        Text(
            text = podcast.description,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.secondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
