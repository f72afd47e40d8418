/*
 * Shows a video feed as a pull-to-refresh adaptive grid and picks a loading, content or error
 * screen from the view model's state. YoutubeListContent owns the grid's scroll state and watches
 * it for the end of the list. When the end is reached it calls the view model's retry, unless
 * isLastPage says this is the last page. Each cell is a YoutubeItem, and tapping one passes a
 * video-content destination with that item's videoId to the caller's onNavigate. Pull-to-refresh
 * and both error screens call reload(true).
 */
package com.calnovo.multicontent.screen.main.video.youtube

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.components.LoadingScreen
import com.calnovo.app.base.presentation.components.NoNetworkConnectionScreen
import com.calnovo.app.base.presentation.components.UnexpectedErrorScreen
import com.calnovo.multicontent.MediaContentNav
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListUiState
import com.calnovo.multicontent.video.youtube.presentation.viewmodel.YoutubeListViewModel
import extensions.orFalse
import java.text.SimpleDateFormat
import java.util.Locale
import com.calnovo.app.R.drawable as Drawables
import app.styles.AppTheme
import video.VideoItem as YoutubeVideo

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun YoutubeItem(video: YoutubeVideo, onClick: () -> Unit) {
    // Videos older than a week show the full date, newer ones a relative time span
    val timeLimit = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L)
    val date = if (video.publishedAt.time < timeLimit) {
        // Full month name, two-digit day, year and a 12-hour clock with an AM/PM marker, in the
        // device locale.
        SimpleDateFormat("MMMM dd, yyyy hh:mm a", Locale.getDefault())
            .format(video.publishedAt)
    } else {
        // Measured against now with minute resolution, so a span under a minute is reported in
        // minutes, not seconds.
        DateUtils.getRelativeTimeSpanString(
            video.publishedAt.time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_SHOW_YEAR,
        ).toString()
    }

    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The 1.62 ratio is width over height, so a 350dp-wide cell gets a thumbnail about
            // 216dp tall, cropped to fill it.
            GlideImage(
                model = video.image,
                contentDescription = null,
                modifier = Modifier.aspectRatio(1.62f),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the thumbnail in the same Box, so the logo sits centred on top of it at
            // 16% of the cell width.
            Image(
                painter = painterResource(Drawables.youtube_logo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.16f),
            )
        }
        Text(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .padding(top = 2.dp),
            text = video.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.bodyMediumSemibold,
        )
        Text(
            modifier = Modifier.padding(horizontal = 14.dp),
            text = date,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodySmallRegular,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun YoutubeListContent(onNavigate: (MediaContentNav) -> Unit) {
    val viewModel: YoutubeListViewModel = hiltViewModel()
    val listState = rememberLazyGridState()

    // derivedStateOf makes readers react only when this boolean flips, not on every scroll frame.
    val isScrolledToLastItem by remember {
        derivedStateOf {
            // With no visible items -1 is used. An empty grid (total 0, and 0 − 1 = −1) therefore
            // counts as scrolled to the end, and so does the first composition before any layout.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleItem == listState.layoutInfo.totalItemsCount - 1
        }
    }

    // Keyed on the boolean, the effect runs only when it changes. Resting at the bottom does not
    // call retry again until the user scrolls away and back.
    LaunchedEffect(isScrolledToLastItem) {
        if (isScrolledToLastItem && !viewModel.isLastPage().orFalse()) {
            viewModel.retry()
        }
    }

    // listState is remembered above this when, so it outlives switches between branches and the
    // Content grid gets back the same state object.
    when (val uiState = viewModel.state) {
        is YoutubeListUiState.Loading -> {
            LoadingScreen()
        }

        is YoutubeListUiState.Content -> {
            // refreshing is fixed at false, so the indicator springs back after the pull instead
            // of following the reload.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = false,
                onRefresh = { viewModel.reload(true) },
            )
            Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
                // Adaptive fits as many columns of at least 350dp as the width allows. On an 800dp
                // screen, 764dp remain after the 18dp padding, and (764 + 28) / (350 + 28) gives 2
                // columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(350.dp),
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(18.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(28.dp),
                ) {
                    items(uiState.videos) { video ->
                        YoutubeItem(
                            video = video,
                            onClick = { onNavigate(MediaContentNav.Video.Content(video.videoId)) },
                        )
                    }
                }
                // Aligned to the top centre of the Box, it is drawn over the grid instead of
                // pushing it down.
                PullRefreshIndicator(
                    refreshing = false,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }

        is YoutubeListUiState.NetworkError -> {
            NoNetworkConnectionScreen(
                onRetry = { viewModel.reload(true) },
            )
        }

        is YoutubeListUiState.UnexpectedError -> {
            UnexpectedErrorScreen(
                onRetry = { viewModel.reload(true) },
            )
        }
    }
}
