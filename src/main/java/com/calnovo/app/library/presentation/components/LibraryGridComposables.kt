/*
 * Provides fixed item content for a lazy grid and a lazy staggered grid.
 */
package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.components.ArticleCardShimmer

/** Item content used by the library grids. */
internal object LibraryGridComposables {
    /**
     * The Int argument is ignored, so every cell shows the same responsive card.
     */
    val lambda_1: @Composable LazyGridItemScope.(Int) -> Unit = {
        LibraryBookmarkCard(isResponsive = true)
    }

    /**
     * This also ignores its Int and draws one shimmer in each staggered cell.
     */
    val lambda_2: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
        ArticleCardShimmer()
    }
}
