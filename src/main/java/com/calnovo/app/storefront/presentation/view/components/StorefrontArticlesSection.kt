/*
 * Renders one article list as a titled, horizontally scrolling row of square article cards, with a
 * header whose view-all action is passed straight through. Each card reports a click together with
 * its position in the list, and a save tap with the article. Its saved flag is found by looking up
 * the article's uniqueStoryId in the given id set.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.components.ArticleCard
import com.calnovo.app.base.presentation.components.ArticleCardType
import app.home.model.ArticleList
import app.model.Article

@Composable
fun StorefrontArticlesSection(
    section: ArticleList,
    savedArticleIds: Set<String>?,
    onArticleClick: (article: Article, position: Int) -> Unit,
    onSaveArticleClick: (article: Article) -> Unit,
    onViewAllClick: () -> Unit,
) {
    // A null article list drops the whole section, header included. An empty list still draws the
    // header above an empty row.
    val articles = section.articles ?: return

    Column(
        modifier = Modifier.padding(vertical = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        StorefrontSectionHeader(
            title = section.name.orEmpty(),
            onViewAllClick = onViewAllClick
        )

        // Cards are a fixed 326dp wide with 16dp gaps, and the 24dp content padding lines the
        // first card up with the header's 24dp start padding.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The index is the article's position in articles, so the third card reports 2 to
            // onArticleClick.
            itemsIndexed(articles) { index, article ->
                Box(
                    modifier = Modifier.width(326.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Unknown saved state when no saved ids are available
                    val isSaved = savedArticleIds?.contains(article.uniqueStoryId)
                    // isSaved is passed on as it is, so a null id set reaches the card as null
                    // rather than false.
                    ArticleCard(
                        article = article,
                        isSaved = isSaved,
                        onClick = { onArticleClick(article, index) },
                        type = ArticleCardType.SQUARE,
                        onSaveArticleClick = { onSaveArticleClick(article) },
                    )
                }
            }
        }
    }
}
