/*
 * Calls action when the list scrolls near its end, with offsetFromLast setting how near.
 * snapshotFlow reads the layout and emits the index of the last visible item. Null is dropped when
 * nothing is visible. distinctUntilChanged fires action only when the value turns true.
 */
package com.calnovo.core.presentation.compose.lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Composable
fun LazyListState.OnLastItemReached(
    offsetFromLast: Int = 0,
    action: CoroutineScope.() -> Unit,
) {
    val listState = this
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .filterNotNull()
            .map { index -> index >= listState.layoutInfo.totalItemsCount - 1 - offsetFromLast }
            .distinctUntilChanged()
            .collect { isLastItemVisible ->
                if (isLastItemVisible) {
                    action()
                }
            }
    }
}
