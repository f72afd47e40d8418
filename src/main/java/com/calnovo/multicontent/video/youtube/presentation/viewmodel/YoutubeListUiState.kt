/*
 * Four states of the video list screen: loading, loaded videos, a network failure or any other
 * failure.
 */
package com.calnovo.multicontent.video.youtube.presentation.viewmodel

import video.VideoItem

sealed class YoutubeListUiState {
    data object Loading : YoutubeListUiState()

    data class Content(val videos: List<VideoItem>) : YoutubeListUiState()

    data object NetworkError : YoutubeListUiState()

    data object UnexpectedError : YoutubeListUiState()
}
