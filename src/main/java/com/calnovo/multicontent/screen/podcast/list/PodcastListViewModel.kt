/*
 * Exposes the podcast list state, which the interactor builds from a stream of reload signals, and
 * reports podcast selections to analytics.
 */
package com.calnovo.multicontent.screen.podcast.list

import androidx.lifecycle.viewModelScope
import analytics.PodcastAnalytics
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.multicontent.podcast.domain.interactor.PodcastInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

class PodcastListViewModel @Inject constructor(
    podcastInteractor: PodcastInteractor,
    private val podcastAnalytics: PodcastAnalytics
) : BaseViewModel() {

    // Each emission asks the interactor to load the list again
    private val events = MutableSharedFlow<Unit>()

    val state = podcastInteractor.observeListState(events).stateIn(LoadingState())

    fun onPodcastSelected(podcastName: String) {
        podcastAnalytics.trackPodcastSelected(podcastName)
    }

    fun reload() {
        // emit suspends, so it is launched in viewModelScope; the shared flow has no replay, so a
        // reload sent while nothing collects events is dropped.
        viewModelScope.launch {
            events.emit(Unit)
        }
    }
}
