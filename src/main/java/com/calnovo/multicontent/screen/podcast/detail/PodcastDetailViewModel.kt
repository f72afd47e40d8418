/*
 * Exposes the podcast detail state as one flow from the interactor, keyed by the podcast id that
 * the assisted factory passes in, with LoadingState as the starting value. Reload and load-next
 * requests reach that flow as Unit emissions on two shared flows. Episode clicks bypass the state
 * and go straight to analytics.
 */
package com.calnovo.multicontent.screen.podcast.detail

import analytics.PodcastAnalytics
import androidx.lifecycle.viewModelScope
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel as ViewModel

@HiltViewModel(assistedFactory = PodcastDetailViewModel.Factory::class)
internal class PodcastDetailViewModel @AssistedInject constructor(
    @Assisted podcastId: String,
    podcastInteractor: PodcastInteractor,
    private val podcastAnalytics: PodcastAnalytics,
) : ViewModel() {
    // Each emission asks the interactor's detail flow to reload or to fetch the next episodes
    private val reloadEvents = MutableSharedFlow<Unit>()
    private val loadNextEvents = MutableSharedFlow<Unit>()

    /**
     * The interactor receives both event flows, so reloads and paging are handled inside its flow,
     * not in this class.
     */
    val state = podcastInteractor.observeDetailState(
        podcastId,
        reloadEvents,
        loadNextEvents,
    ).stateIn(LoadingState())

    fun loadNextEpisodes() {
        // Emitting is done in a coroutine because emit on a MutableSharedFlow is a suspend call.
        // With no replay or buffer, the call can wait for a collector, and it drops the event if
        // nobody is collecting.
        viewModelScope.launch {
            loadNextEvents.emit(Unit)
        }
    }

    fun logEpisodeClick(episodeName: String) {
        podcastAnalytics.logEpisodeClick(episodeName)
    }

    fun reload() {
        viewModelScope.launch {
            reloadEvents.emit(Unit)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies only podcastId when creating the view model. Hilt provides the
         * interactor and the analytics.
         */
        fun create(podcastId: String): PodcastDetailViewModel
    }
}
