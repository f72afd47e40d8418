/*
 * Extends PagerState so one object drives the pager and maps pager pages to positions in the
 * PdfItem list. In dual mode, pager page p covers items 2p-1 and 2p, and the initial page,
 * currentRealPage and pageCount all follow this mapping.
 */
package app.pdf

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PdfReaderState(
    initialPage: Int,  // 传入的初始页码
    val pages: SnapshotStateList<PdfItem>,  // PDF 页面项的可变列表
    val dualPage: Boolean, // 是否显示双页模式
    val reverseLayout: Boolean, // 是否逆向布局（如从右至左显示）
) : PagerState(
    currentPage = if (dualPage) (initialPage + 1) / 2 else initialPage // 根据双页模式计算初始页码
) {
    var scope: CoroutineScope? = null
    internal var viewportSize: IntSize by mutableStateOf(IntSize.Zero)
    internal var zoom by mutableFloatStateOf(0f)
    /**
     * Maps back to a list index: dual page 2 gives 3, and page 0 gives 0 rather than -1.
     */
    val currentRealPage by derivedStateOf {
        when {
            dualPage -> true
            else -> false
        }.let {
            if (it) maxOf(currentPage * 2 - 1, 0) else currentPage
        }
    }

    internal fun <T> orderedPair(first: T, second: T): Pair<T, T> =
        if (!reverseLayout) first to second else second to first

    /**
     * Takes a pager page, not a list index.
     */
    fun setCurrentPage(page: Int) {
        scope?.launch {
            animateScrollToPage(page)
        }
    }

    override val pageCount: Int
        get() = if (dualPage) {
            // Five items give 3 spreads, (-1,0), (1,2) and (3,4); four items also give 3, the last
            // with an empty side.
            pages.size / 2 + 1
        } else {
            pages.size
        }
}
