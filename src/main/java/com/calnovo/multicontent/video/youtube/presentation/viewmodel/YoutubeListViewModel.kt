/*
 * Loads playlist pages through the repository into Compose state and appends each page to the
 * videos already shown. playlistId carries the token sent with each request and is replaced by the
 * returned one.
 */
package com.calnovo.multicontent.video.youtube.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.core.presentation.coroutine.isNetworkError
import com.calnovo.multicontent.video.youtube.data.repository.YoutubeRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class YoutubeListViewModel @Inject constructor(
    private val youtubeRepository: YoutubeRepository
) : ViewModel() {

    /**
     * Null requests the first page; after a load, null means no further page exists.
     */
    var playlistId: String? = null

    var state by mutableStateOf<YoutubeListUiState>(YoutubeListUiState.Loading)
        private set

    init {
        reload(true)
    }

    fun retry() {
        // Keeps the current token, so the request repeats the page that failed instead of starting
        // over.
        reload(false)
    }

    /**
     * True once a page came back without a next-page token, null while no page is shown.
     */
    fun isLastPage(): Boolean? = (state as? YoutubeListUiState.Content)?.let { playlistId == null }

    fun reload(isFirstInvocation: Boolean) {
        // Clears the token so that the first page is fetched, and shows the loader.
        if (isFirstInvocation) {
            state = YoutubeListUiState.Loading
            playlistId = null
        }

        viewModelScope.launch {
            runCatching {
                val (videos, nextPageToken) = youtubeRepository.getPlaylistItems(
                    nextPageToken = playlistId
                )
                playlistId = nextPageToken
                videos
            }.onSuccess { videos ->
                // Append the new page to the videos already shown
                val updatedList = state.takeIf { it is YoutubeListUiState.Content }
                    ?.let { (it as YoutubeListUiState.Content).videos }
                    ?.let { currentVideos -> currentVideos + videos }
                    ?: videos

                state = YoutubeListUiState.Content(videos = updatedList)
            }.onFailure { throwable ->
                if (throwable.isNetworkError()) {
                    state = YoutubeListUiState.NetworkError
                } else {
                    state = YoutubeListUiState.UnexpectedError
                }
            }
        }
    }
}
