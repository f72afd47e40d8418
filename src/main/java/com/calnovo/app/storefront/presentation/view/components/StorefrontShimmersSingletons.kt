/*
 * Defines placeholder layouts for storefront content that is still loading. They are built from
 * shimmer-highlighted placeholder boxes and TextShimmer lines coloured from AppTheme. One item
 * lambda sketches a narrow column with a round image and two text lines. A second lambda sketches
 * a card body, and a third wraps that body in a fixed-width Card. Both item lambdas have the
 * LazyItemScope.(Int) shape that lazy lists take as item content, and neither reads the index.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.calnovo.app.base.presentation.components.TextShimmer

object StorefrontShimmersSingletons {
    internal val lambda1: @Composable LazyItemScope.(Int) -> Unit =
        @Composable {
            // Padding after width sits inside the 96dp, leaving 92dp of content width. The 64dp
            // circle and the 86dp and 66dp lines therefore fit centred.
            Column(
                modifier = Modifier
                    .width(96.dp)
                    .padding(vertical = 8.dp, horizontal = 2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.size(size = 64.dp).clip(CircleShape).placeholder(
                        visible = true,
                        color = AppTheme.colors.shimmerVariant,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                )

                TextShimmer(
                    modifier = Modifier.padding(top = 12.dp),
                    width = 86.dp,
                    color = AppTheme.colors.shimmer,
                    style = AppTheme.typography.body
                )

                TextShimmer(
                    modifier = Modifier.padding(top = 4.dp),
                    width = 66.dp,
                    color = AppTheme.colors.shimmer,
                    style = AppTheme.typography.body
                )
            }
        }

    /**
     * spacedBy puts 8dp between children. The last line also has 8dp top padding, so it ends up
     * 16dp below the row above it.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TextShimmer(
                color = AppTheme.colors.shimmer,
                style = AppTheme.typography.title
            )

            TextShimmer(
                lines = 2,
                width = 240.dp,
                color = AppTheme.colors.shimmerSecondary,
                style = AppTheme.typography.subtitle
            )

            // Inside lambda3's card, the content is 326 − 2×8 − 2×12 = 286dp wide. SpaceBetween
            // then leaves 286 − 180 − 80 = 26dp between the text block and the image box.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TextShimmer(
                    lines = 5,
                    width = 180.dp,
                    color = AppTheme.colors.shimmer,
                    style = AppTheme.typography.caption
                )

                Box(
                    modifier = Modifier.width(80.dp).height(87.dp).clip(AppTheme.shapes.medium).placeholder(
                        visible = true,
                        color = AppTheme.colors.shimmer,
                        highlight = PlaceholderHighlight.shimmer()
                    )
                )
            }

            TextShimmer(
                modifier = Modifier.padding(top = 8.dp),
                width = 48.dp,
                color = AppTheme.colors.shimmer,
                style = AppTheme.typography.title
            )
        }
    }

    internal val lambda3: @Composable LazyItemScope.(Int) -> Unit = {
        Card(
            modifier = Modifier
                .width(326.dp)
                .padding(8.dp)
        ) {
            lambda2()
        }
    }
}
