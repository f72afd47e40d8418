package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope as p_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope as m_2
import androidx.compose.runtime.Composable
import com.calnovo.app.base.presentation.components.ArticleCardShimmer

/** Item content used by the library grids. */
internal object LibraryGridComposables {
    /**
     * Both lambdas ignore the Int index, so every cell renders identical content.
     */
    val lambda_1: @Composable p_2.(Int) -> Unit = {
        LibraryBookmarkCard(isResponsive = true)
    }

    val lambda_2: @Composable m_2.(Int) -> Unit = {
        ArticleCardShimmer()
    }
}
