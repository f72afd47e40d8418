/*
 * Turns cached feed items into screen state: each load reads a categorized feed from the
 * repository's cache source, splits the items by category and, when enabled, by subcategory, and
 * emits a new State whenever the items or the selected category or subcategory change. invoke
 * hands stateFlow to separateLoadingStateFlow, which wraps its output in loading states. stateFlow
 * feeds each distinct item collection into categoryItems, whose result may go on to
 * subcategoryItems. Both the category and subcategory sets put null first, and null stands for no
 * filter.
 */
package com.calnovo.multicontent.feed.domain

import com.calnovo.core.data.source.cache.retrieveAndObserve as cacheFlow
import com.calnovo.multicontent.feed.data.repository.FeedRepository
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.core.domain.interactor.state.separateLoadingStateFlow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import model.FeedConfig
import model.RssChannelItem
import result.Result as DataResult

class FeedInteractor @Inject constructor(
    private val defDispatcher: CoroutineDispatcher,
    private val feedRepository: FeedRepository,
) {

    data class State(
        val availableCategories: Set<String?>,
        val selectedCategory: String?,
        val subcategory: SubcategoryState?,
        val items: List<RssChannelItem>,
    ) {
        /**
         * indexOfFirst gives -1 when the selection is not in the set, e.g. {null, "News", "Sport"}
         * with "Sport" gives 2, with "Tech" gives -1.
         */
        val selectedIndex: Int = availableCategories.indexOfFirst { it == selectedCategory }

        data class SubcategoryState(
            val availableSubcategories: Set<String?>,
            val selectedSubcategory: String?,
        ) {
            val selectedIndex = availableSubcategories.indexOfFirst { it == selectedSubcategory }
            /**
             * subcategoryItems adds null to either no real subcategories or at least two, so this
             * is true exactly when real subcategories are offered.
             */
            val hasMultiple = availableSubcategories.size > 1
        }
    }

    /**
     * The cacheEnabled flag comes from separateLoadingStateFlow and is passed to the cache read,
     * so each load can decide whether cached data is used.
     */
    operator fun invoke(
        reload: Flow<Unit>,
        selectedCategory: Flow<String?>,
        selectedSubcategory: Flow<String?>,
    ): Flow<LoadingState<State, Throwable>> =
        separateLoadingStateFlow(defDispatcher, reload, successProducer = { cacheEnabled ->
            stateFlow(selectedCategory, selectedSubcategory, cacheEnabled)
        })

    /**
     * The config is read once per call, so a new config only takes effect on the next load.
     * Failure results emit nothing. distinctUntilChanged skips rebuilding for equal item
     * collections. flatMapLatest cancels the previous category pipeline when new items arrive.
     */
    private fun stateFlow(
        selectedCategory: Flow<String?>,
        selectedSubcategory: Flow<String?>,
        cacheEnabled: Boolean,
    ) = when (val config = feedRepository.config()) {
        is FeedConfig.Categorized ->
            feedRepository.cacheSource().cacheFlow(cacheEnabled) { source, error ->
                // Recover from the error with the cached data, or rethrow it when there is none.
                when (val cached = source.read()) {
                    is DataResult.Success -> cached
                    is DataResult.Failure -> throw error
                }
            }
                .transform { result ->
                    when (result) {
                        is DataResult.Success -> emit(result.value)
                        is DataResult.Failure -> Unit
                    }
                }
                .distinctUntilChanged()
                .flatMapLatest { items: Collection<RssChannelItem> ->
                    categoryItems(
                        items = items,
                        fixedAvailableCategories = config.fixedCategories,
                        selectedCategory = selectedCategory,
                    ).flatMapLatest { (categories, category, categoryItems) ->
                        val loadingState = State(
                            availableCategories = categories,
                            selectedCategory = category,
                            subcategory = null,
                            items = emptyList(),
                        )
                        // With subcategories off or the null entry selected, one state carrying
                        // all category items is emitted and subcategory stays null. Otherwise
                        // subcategory selection drives further states.
                        val categoryFlow = if (!config.showSubcategories || category == null) flow {
                            emit(loadingState.copy(items = categoryItems))
                        } else subcategoryItems(
                            items = categoryItems,
                            selectedSubcategory = selectedSubcategory,
                        ).map { (subcategories, subcategory, subcategoryItems) ->
                            loadingState.copy(
                                subcategory = State.SubcategoryState(
                                    availableSubcategories = subcategories,
                                    selectedSubcategory = subcategory,
                                ),
                                items = subcategoryItems,
                            )
                        }
                        categoryFlow
                    }
                }
    }

    /**
     * The categories flow emits once, and the selection starts with null, so combine emits right
     * away. Null keeps every item whose category is in the set, including items without a
     * category. Example: fixed {"A","B"} and item categories A, C, null give {null, "A"}, and null
     * keeps the A and null items but drops C.
     */
    private fun categoryItems(
        items: Collection<RssChannelItem>,
        fixedAvailableCategories: Set<String>?,
        selectedCategory: Flow<String?>,
    ): Flow<Triple<Set<String?>, String?, List<RssChannelItem>>> = combine(
        flow {
            // When fixed categories are given, only those present in the items remain, ordered by
            // their position in the fixed set. Repeats collapse in toSet.
            val availableCategories = items.asSequence()
                .map { it.category }
                .filterNotNull()
            // null is the entry for no selected category.
            val fixedOrAvailable: Set<String?> =
                sequenceOf(null)
                    .plus(
                        fixedAvailableCategories?.let { fixedCategories ->
                            availableCategories
                                .filter { fixedCategories.contains(it) }
                                .sortedWith { c1, c2 -> fixedCategories.indexOf(c1).compareTo(fixedCategories.indexOf(c2)) }
                        } ?: availableCategories
                    )
                    .toSet()
            emit(fixedOrAvailable)
        },
        selectedCategory
            .onStart { emit(null) }
            .distinctUntilChanged(),
    ) { categories, category ->
        items.filter { item ->
            category?.let { it == item.category } ?: categories.contains(item.category)
        }.run { Triple(categories, category, this) }
    }

    private fun subcategoryItems(
        items: Collection<RssChannelItem>,
        selectedSubcategory: Flow<String?>,
    ): Flow<Triple<Set<String?>, String?, List<RssChannelItem>>> = combine(
        flow {
            // Items with a null subcategories list contribute nothing here, and a null selection
            // keeps them in the filtered list.
            val subcategories = items.asSequence()
                .flatMap { it.subcategories?.asSequence() ?: emptySequence() }
                .toSet()
            // Subcategories are only offered when there is more than one.
            val uniqueSubcategories = subcategories
                .takeIf { it.size > 1 }
                ?: emptySet()
            // Null goes first so it sits at index 0 and keeps every item. A selected subcategory
            // keeps only items whose subcategories contain it.
            val availableSubcategories: Set<String?> = setOf(null).plus(uniqueSubcategories)
            emit(availableSubcategories)
        },
        selectedSubcategory
            .onStart { emit(null) }
            .distinctUntilChanged(),
    ) { subcategories, subcategory ->
        items.filter { item ->
            subcategory?.let { subcategory in item.subcategories.orEmpty() } ?: true
        }.run { Triple(subcategories, subcategory, this) }
    }
}
