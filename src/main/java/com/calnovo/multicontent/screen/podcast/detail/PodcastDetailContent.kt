/*
 * Shows one podcast's detail from a per-podcast view model: a header with shared-element artwork,
 * then the episode list, which asks the view model for more when its last row is composed.
 * Loading, error and retry are handed to LoadingStateContent, which gets the view model's state
 * and its reload. Episode rows report clicks back, so the screen logs the click before navigating
 * to the episode's content by id. PodcastEpisodeItem only draws a row and holds no state.
 */
package com.calnovo.multicontent.screen.podcast.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor
import spotify.podcast.SpotifyPodcastEpisode
import state.LoadingStateContent

/**
 * The detail of one podcast: its artwork (shared with the list), name and description, then its
 * episodes, newest pages loaded as the list reaches its end. Choosing an episode opens it.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalGlideComposeApi::class)
@Composable
internal fun podcastDetailContent(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    podcastId: String,
    onNavigate: (MediaContentNav) -> Unit,
) {
    // Keying by podcastId gives each podcast its own instance in the view model store, created
    // through the assisted factory with that same id.
    val viewModel = hiltViewModel<PodcastDetailViewModel, PodcastDetailViewModel.Factory>(
        key = podcastId,
        creationCallback = { factory -> factory.create(podcastId) },
    )
    // Wide windows give the artwork more room.
    val imageSize = if (windowSize == WindowSize.Compact) 160.dp else 240.dp

    // The content lambda receives the loaded detail, holding the podcast and the episodes loaded
    // so far; its second argument is not used here.
    LoadingStateContent(modifier, viewModel.state, { viewModel.reload() }) { detail, _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The header is a single lazy item, so it scrolls away with the episodes instead of
            // staying pinned above them.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    GlideImage(
                        model = detail.podcast.image,
                        contentDescription = null,
                        modifier = with(sharedTransitionScope) {
                            // Same key as the list item, so the artwork moves between the screens.
                            Modifier.sharedElement(
                                sharedTransitionScope.rememberSharedContentState(
                                    MediaContentNav.Selector.buildKey("image", detail.podcast.id)
                                ),
                                animatedContentScope
                            )
                        }.size(imageSize),
                        contentScale = ContentScale.Crop,
                    )
                    Text(text = detail.podcast.name, style = MaterialTheme.typography.titleLarge)
                    Text(text = detail.podcast.description, style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Keying rows by episode id keeps each row's state with its episode when a new page is
            // appended; two episodes with the same id in one list would make LazyColumn throw.
            itemsIndexed(detail.episodes, key = { _, episode -> episode.id }) { index, episode ->
                // Reaching the last episode asks for the next page.
                if (index == detail.episodes.lastIndex) {
                    // Keyed on the list size, the effect starts once per size: with 20 episodes it
                    // asks for the next page once, and when that page brings the list to 40 the
                    // new last row starts it again. A page that adds nothing leaves the size
                    // unchanged, so no further request follows while that row stays composed.
                    LaunchedEffect(detail.episodes.size) { viewModel.loadNextEpisodes() }
                }
                // The click is logged by episode name before navigating, and the navigation
                // carries only the episode id.
                PodcastEpisodeItem(
                    episode = episode,
                    onClick = {
                        viewModel.logEpisodeClick(episode.name)
                        onNavigate(MediaContentNav.Podcast.Content(episode.id))
                    },
                )
            }
        }
    }
}

/**
 * One episode row: artwork on the left, then the title and a date and duration line; the whole row
 * is the click target and forwards to onClick.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PodcastEpisodeItem(
    episode: SpotifyPodcastEpisode,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlideImage(
            model = episode.image,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            contentScale = ContentScale.Crop,
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = episode.name,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // Duration is cut to whole minutes, so 59 min 50 s shows as 59 min and a 30-second
            // episode as 0 min; releaseDate is shown through its string form.
            Text(
                text = "${episode.releaseDate} · ${episode.duration.inWholeMinutes} min",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondary,
                maxLines = 1,
            )
        }
    }
}

