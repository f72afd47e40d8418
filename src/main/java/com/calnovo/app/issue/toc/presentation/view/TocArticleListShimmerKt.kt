/*
 * Shows a loading placeholder for the issue's article list: a fixed-column grid filled with
 * shimmer cards that the user cannot scroll. The column count comes from an integer resource, so
 * different resource qualifiers can give different layouts.
 */
package com.calnovo.app.issue.toc.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.IntegerResources
import com.calnovo.app.base.presentation.components.ArticleCardShimmer

@Composable
fun TocArticleListShimmer() {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so a rotation or size change reads the resource again and the
    // column count can change.
    val columnCount = remember(configuration) {
        context.resources.getInteger(IntegerResources.articles_column_count)
    }
    // A lazy grid only composes cells inside the viewport. The huge item count below therefore
    // builds only as many cards as fit on screen.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columnCount),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) {
        // Fills the visible area with placeholder cards; scrolling is disabled.
        items(Int.MAX_VALUE) {
            ArticleCardShimmer()
        }
    }
}
