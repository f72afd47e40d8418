/*
 * Draws the loading placeholders for the storefront screen. StorefrontShimmer stacks a banner, an
 * optional categories row, a row of article cards and a row of issue cards, and each row starts
 * with a section-header shimmer. The rows declare Int.MAX_VALUE items and disable scrolling, so
 * only as many placeholders as fit the width are ever composed. The banner's height is derived
 * from the display width and the window size, and the functions share no state.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.app.base.presentation.components.IssueCard
import com.calnovo.app.base.presentation.components.issueItemMinSize
import com.calnovo.app.base.presentation.components.TextShimmer
import com.calnovo.app.base.presentation.util.WindowSize
import app.model.Issue
import app.styles.AppTheme

/**
 * Renders an empty Spacer sized by bannerHeight and the full width, with a shimmer placeholder
 * that is always visible drawn over it.
 */
@Composable
private fun BannerShimmer(windowSize: WindowSize) {
    Spacer(
        modifier = Modifier
            .bannerHeight(windowSize)
            .fillMaxWidth()
            .placeholder(
                visible = true,
                color = AppTheme.colors.surface,
                highlight = PlaceholderHighlight.shimmer()
            )
    )
}

@Composable
private fun CategoriesShimmer() {
    // Endless row of placeholders; scrolling is disabled.
    LazyRow(
        modifier = Modifier.padding(top = 24.dp),
        contentPadding = PaddingValues(horizontal = 8.dp),
        userScrollEnabled = false
    ) {
        // LazyRow composes only the items that fit the viewport, so this huge count just keeps the
        // row filled at any screen width.
        items(Int.MAX_VALUE) {
            // The outer padding leaves a 10dp gap outside the border, while the inner padding sits
            // inside the background and gives each chip its size around the text shimmer.
            TextShimmer(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .border(width = 0.5.dp, color = AppTheme.colors.border, shape = AppTheme.shapes.rounded3)
                    .background(color = AppTheme.colors.surface)
                    .padding(horizontal = 10.dp, vertical = 8.dp)
            )
        }
    }
}

@Composable
fun HorizontalArticlesShimmer() {
    Column {
        StorefrontSectionShimmer()

        LazyRow(
            modifier = Modifier.padding(top = 16.dp),
            userScrollEnabled = false
        ) {
            items(Int.MAX_VALUE) {
                val configuration = LocalConfiguration.current
                // For example, a 360dp-wide screen gives 180 - 32 = 148dp of width and 148 / 16 *
                // 11 = 101.75dp of height, a 16:11 box; remember has no key, so these sizes are
                // computed once per composed item.
                val width = remember { (configuration.screenWidthDp.dp / 2) - 32.dp }
                val height = remember { (width / 16) * 11 }
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .width(width)
                        .height(height)
                        .background(AppTheme.colors.surface)
                )
            }
        }
    }
}

@Composable
fun HorizontalIssuesShimmer(
    windowSize: WindowSize,
) {
    Column {
        StorefrontSectionShimmer()

        // One placeholder Issue is built once and shared by every card; the cards get
        // isPlaceholder = true and an empty onClick.
        val issue = remember { Issue(0, 0) }
        val issueWidth = remember { issueItemMinSize(windowSize) }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            userScrollEnabled = false
        ) {
            items(Int.MAX_VALUE) {
                IssueCard(
                    issue = issue,
                    windowSize = windowSize,
                    modifier = Modifier
                        .width(issueWidth),
                    onClick = {},
                    isPlaceholder = true
                )
            }
        }
    }
}

@Composable
fun StorefrontSectionShimmer() {
    // SpaceBetween pushes the 160dp title shimmer to the left edge and the 60dp one to the right,
    // and the second is moved down 14dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TextShimmer(
            width = 160.dp,
            color = AppTheme.colors.shimmer,
            style = AppTheme.typography.title
        )

        TextShimmer(
            modifier = Modifier.padding(top = 14.dp),
            width = 60.dp,
            color = AppTheme.colors.shimmer,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun StorefrontShimmer(windowSize: WindowSize, shouldShowCategories: Boolean) {
    Column {
        BannerShimmer(windowSize)

        // When the flag is false, the articles section follows the banner directly.
        if (shouldShowCategories) {
            CategoriesShimmer()
        }
        HorizontalArticlesShimmer()
        HorizontalIssuesShimmer(windowSize)
    }
}

// The banner height is a fraction of the screen width that depends on the window size.
private fun Modifier.bannerHeight(windowSize: WindowSize) = composed {
    // This is the display width in physical pixels; integer division by the fraction truncates
    // before the dp conversion. For example, 1080px in a Compact window gives 540px, which is
    // 180dp at a density of 3, while an Expanded window gives 270px.
    val size = LocalContext.current.resources.displayMetrics.widthPixels
    val screenSizeFraction = when (windowSize) {
        WindowSize.Compact -> 2
        WindowSize.Medium -> 3
        WindowSize.Expanded -> 4
    }
    val height = with(LocalDensity.current) {
        (size / screenSizeFraction).toDp()
    }
    this.height(height)
}
