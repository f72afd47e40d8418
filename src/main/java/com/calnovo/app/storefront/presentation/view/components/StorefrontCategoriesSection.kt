/*
 * Shows a category section as a horizontally scrolling row of tappable tiles, each a circular icon
 * above a centered name. The list comes from the section, and nothing is drawn when that list is
 * null. Taps go back to the caller with the category and its index, so all handling of the
 * selection lives outside this composable.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Category
import com.calnovo.app.base.presentation.mapper.getCategoryIcon
import com.calnovo.app.R
import app.home.model.CategoryList
import app.styles.AppTheme

@Composable
fun StorefrontCategoriesSection(
    section: CategoryList,
    onCategoryClick: (category: Category, position: Int) -> Unit
) {
    // A null list returns before LazyRow, so nothing is emitted; an empty list still emits the
    // padded row with no tiles.
    val categories: List<Category> = section.categories ?: return

    LazyRow(
        modifier = Modifier.padding(
            top = 24.dp
        ),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // position is the zero-based index in categories, so the third tile reports 2.
        itemsIndexed(categories) { position, category ->
            Column(
                modifier = Modifier
                    .clickable {
                        // clickable comes before width and padding in the chain, so the whole 96dp
                        // column, padding included, takes the tap.
                        onCategoryClick(category, position)
                    }
                    .width(96.dp)
                    .padding(horizontal = 2.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .height(64.dp)
                        .clip(CircleShape)
                        .background(color = AppTheme.colors.iconBackground),
                    contentAlignment = Alignment.Center
                ) {
                    // getCategoryIcon gives a nullable resource id; when it yields null for this
                    // id, the generic ic_category drawable is shown instead.
                    Icon(
                        painter = painterResource(
                            id = getCategoryIcon(category.id)
                                ?: R.drawable.ic_category
                        ),
                        contentDescription = category.name,
                        tint = AppTheme.colors.iconTint
                    )
                }
                // The check trims first, so "Home " stays on one line while "Home Decor" gets two;
                // anything longer than the allowed lines ends in an ellipsis.
                Text(
                    text = category.name,
                    modifier = Modifier.padding(top = 12.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    // Multi-word names may wrap onto a second line
                    maxLines = if (category.name.trim().contains(" ")) 2 else 1,
                    style = AppTheme.typography.label
                )
            }
        }
    }

}
