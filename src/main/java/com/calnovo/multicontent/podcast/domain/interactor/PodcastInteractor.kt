/*
 * Turns the repository's cached podcast map into observable list and detail states, each wrapped
 * in a loading state and rebuilt through separateLoadingStateFlow on reload signals. Both state
 * flows read the cache with retrieveAndObserve. On a failed refresh they fall back to the cached
 * value, then drop failure results and suppress repeated values. The detail flow also pages
 * episodes on demand. PodcastFilter.Ids is the only filter branch these methods handle, and it
 * also supplies the list order and the single podcast id.
 */
package com.calnovo.multicontent.podcast.domain.interactor

import result.Result as CacheResult
import com.calnovo.core.data.exception.CoreException
import com.calnovo.core.data.source.cache.retrieveAndObserve
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import com.calnovo.multicontent.podcast.data.repository.PodcastRepository
import javax.inject.Inject
import javax.inject.Singleton
import spotify.podcast.SpotifyPodcastEpisode as Episode
import spotify.podcast.SpotifyPodcast as Podcast
import model.PodcastFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

@Singleton
class PodcastInteractor @Inject constructor(
  private val defDispatcher: CoroutineDispatcher,
  private val repository: PodcastRepository
) {

  data class PodcastListState(
    val podcasts: List<Podcast>
  )

  data class PodcastDetailState(
    val podcast: Podcast,
    val episodes: List<Episode>
  )

  private fun detailStateFlow(
    podcastId: String,
    loadNextEpisodes: Flow<Unit>,
    forceReload: Boolean
  ): Flow<PodcastDetailState> {
    /**
     * The filter is read once, when this flow is built, so a later filter change only affects a
     * newly built flow.
     */
    val filter = repository.currentFilter()
    /**
     * A podcast id missing from the cached map fails the flow with a parse exception. Because
     * transformLatest follows distinctUntilChanged, a changed entry cancels the current episode
     * paging and restarts it from that entry's episodes, discarding pages already loaded.
     */
    return when (filter) {
      is PodcastFilter.Ids -> repository.cacheSource().retrieveAndObserve(forceReload) { source, error ->
        // on failure use the cached value, rethrow when nothing is cached
        when (val cached = source.read()) {
          is CacheResult.Success -> cached
          is CacheResult.Failure -> throw error
        }
      }
          .transform { result ->
            when (result) {
              is CacheResult.Success -> emit(result.value)
              is CacheResult.Failure -> Unit
            }
          }
          .map { it.entries.find { entry -> entry.key.id == podcastId } ?: throw CoreException.Network.Parse("Cannot find podcast id: $podcastId") }
          .distinctUntilChanged()
          .transformLatest { entry ->
            podcastEpisodesFlowOf(podcastId, entry.value, loadNextEpisodes)
                .map { PodcastDetailState(entry.key, it) }
                .let { emitAll(it) }
          }
    }
  }

  /**
   * Emits the initial episodes first. Each loadNextEpisodes signal then fetches a page using the
   * current count as offset, so 20 known episodes request loadEpisodes(podcastId, 20).
   */
  private fun podcastEpisodesFlowOf(
    podcastId: String,
    initialEpisodes: Set<Episode>,
    loadNextEpisodes: Flow<Unit>
  ): Flow<List<Episode>> = flow {
    val episodes = initialEpisodes.toMutableList()
    var hasMoreEpisodes = true

    emit(episodes.toList())

    loadNextEpisodes.collect {
      if (hasMoreEpisodes.not()) return@collect

      val (lastPage, newEpisodes) = repository.loadEpisodes(podcastId, episodes.size)
      // Once the first value returned by loadEpisodes is false, every later signal returns early
      // without fetching.
      hasMoreEpisodes = lastPage

      episodes.addAll(newEpisodes)

      // Emits a copy so collectors never hold the list that later pages mutate.
      emit(episodes.toList())
    }
  }

  /**
   * The boolean that separateLoadingStateFlow passes to the producer becomes forceReload for the
   * cache read.
   */
  fun observeDetailState(
    podcastId: String,
    reload: Flow<Unit>,
    loadNextEpisodes: Flow<Unit>
  ): Flow<LoadingState<PodcastDetailState, Throwable>> = separateLoadingStateFlow(defDispatcher, reload, successProducer = {
    detailStateFlow(podcastId, loadNextEpisodes, it)
  })

  /**
   * Null unless the filter holds exactly one id, so an empty or multi-id filter gives null.
   */
  val podcastId: String?
    get() {
      val filter = repository.currentFilter()
      return when (filter) {
        is PodcastFilter.Ids -> filter
      }.ids.singleOrNull()
    }

  private fun listStateFlow(forceReload: Boolean): Flow<PodcastListState> {
    val filter = repository.currentFilter()
    val cacheFilter = when (filter) {
      is PodcastFilter.Ids -> filter
    }

    return repository.cacheSource().retrieveAndObserve(forceReload) { source, error ->
      // on failure use the cached value, rethrow when nothing is cached
      when (val cached = source.read()) {
        is CacheResult.Success -> cached
        is CacheResult.Failure -> throw error
      }
    }
        .transform { result ->
          when (result) {
            is CacheResult.Success -> emit(result.value)
            is CacheResult.Failure -> Unit
          }
        }
        .map { it.keys.sortedWith(PodcastOrderComparator(cacheFilter)) }
        .distinctUntilChanged()
        .map { PodcastListState(it) }
  }

  fun observeListState(reload: Flow<Unit>): Flow<LoadingState<PodcastListState, Throwable>> = separateLoadingStateFlow(defDispatcher, reload, successProducer = {
    listStateFlow(it)
  })

  private class PodcastOrderComparator(
    private val filter: PodcastFilter.Ids
  ) : Comparator<Podcast> {
    // Orders podcasts by their position in the filter's id list, so ids [b, a] put b first. An id
    // absent from the list gets index -1 and sorts ahead of every listed one.
    override fun compare(o1: Podcast, o2: Podcast): Int {
      return compareValues(
        filter.ids.indexOf(o1.id),
        filter.ids.indexOf(o2.id)
      )
    }
  }
}
