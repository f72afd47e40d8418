package com.calnovo.multicontent.feed.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Article
import time.toEpochMillis
import com.calnovo.app.R
import com.calnovo.app.base.presentation.components.ArticleCard
import model.RssChannelItem

/**
 * Composable function that renders a scrollable grid layout for a list of feed items.
 *
 * The layout uses a staggered grid with adaptive column sizing, meaning the number of columns
 * will automatically adjust based on available screen width. Each item is rendered as an
 * [ArticleCard].
 *
 * @param items The list of [RssChannelItem] items to be displayed in the grid.
 * @param onItemClick Callback invoked when a specific item is clicked. Receives the clicked [RssChannelItem].
 */
@Composable
public fun FeedList(
    modifier: Modifier = Modifier,
    items: List<RssChannelItem>,
    onItemClick: (RssChannelItem) -> Unit,
) {
    // Columns are at least 350dp wide and as many fit as the width allows. On an 800dp screen,
    // 16dp padding per side leaves 768dp, which gives two columns because three would need 1074dp.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(350.dp),
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { item ->
            val model = item.toArticle()
            // The click hands back the original item rather than the mapped Article.
            ArticleCard(
                article = model,
                onClick = { onItemClick(item) },
            )
        }
    }
}

/**
 * This must be composable because stringResource needs a composition. Null text fields become
 * empty strings and a missing date becomes 0L. The author is prefixed with the feeds_by string and
 * a space.
 */
@Composable
private fun RssChannelItem.toArticle(): Article =
    Article.EMPTY.copy(
        title = title ?: "",
        publicationName = "",
        author = author?.let { "${stringResource(id = R.string.feeds_by)} $it" } ?: "",
        image = image?.toString() ?: "",
        storyUrl = link?.toString() ?: "",
        category = category ?: "",
        publicationDate = pubDatetime?.toEpochMillis() ?: 0L,
    )
