/*
 * Pairs an article pager with a title resource, list code and the scope used to cache it.
 */
package app.explore

import androidx.annotation.StringRes
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

data class ExplorePage(
    @StringRes val titleRes: Int,
    val listCode: String,
    val pager: Pager<Int, Article>,
    val scope: CoroutineScope
) {
    /**
     * Cached in scope once at construction, so collectors share loaded pages rather than
     * restarting the pager.
     */
    val sharedFlow: Flow<PagingData<Article>> = pager.flow.cachedIn(scope)
}
