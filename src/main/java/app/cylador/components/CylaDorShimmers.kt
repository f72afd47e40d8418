/*
 * Draws loading placeholders for a button area and an info text block, and picks the layout from
 * WindowSize. CylaDorButtonsShimmer and CylaDorInfoShimmer each choose an arrangement for the size
 * class, then fill it with rounded Spacer blocks and TextShimmer bars tinted with
 * AppTheme.colors.shimmer. CylaDorButtons is the shared piece. It emits two sibling columns that
 * both take the caller's modifier, so the parent layout decides whether they stack or sit side by
 * side. No state is kept, so the output depends only on windowSize and the theme.
 */
package app.cylador.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun CylaDorButtonsShimmer(windowSize: WindowSize) {
    // Compact and Medium both stack the two button columns vertically and differ only in the 32dp
    // side inset.
    when (windowSize) {
        WindowSize.Compact -> {
            Column(
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .fillMaxWidth()
            ) {
                // Both emitted columns receive this modifier, so each carries its own 8dp top gap,
                // and the second button placeholder sits 8dp below the first column's text row.
                CylaDorButtons(modifier = Modifier.padding(top = 8.dp))
            }
        }
        WindowSize.Medium -> {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                CylaDorButtons(modifier = Modifier.padding(top = 8.dp))
            }
        }
        WindowSize.Expanded -> {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            ) {
                // weight(1f) is applied to each of the two columns CylaDorButtons emits,
                // so in the Row they split the width equally with 8dp inner padding each.
                CylaDorButtons(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                )
            }
        }
    }
}
@Composable
fun CylaDorInfoShimmer(windowSize: WindowSize) {
    // Compact gets a centered, narrower stack with smaller type. Medium and Expanded share the
    // else branch, a start-aligned column with larger type and a six-line block instead of two.
    when (windowSize) {
        WindowSize.Compact -> {
            // The 8dp vertical padding adds to the first TextShimmer's own 4dp, so the title bar
            // starts 12dp below the column's top.
            Column(
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    width = 100.dp,
                    style = AppTheme.typography.titleMedium,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    width = 80.dp,
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    width = 150.dp,
                    style = AppTheme.typography.bodySmall,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier.padding(top = 24.dp),
                    lines = 2,
                    style = AppTheme.typography.bodyMedium,
                    color = AppTheme.colors.shimmer
                )
            }
        }
        else -> {
            // Without horizontalAlignment the bars hug the start edge inside the 24dp inset, and
            // the gaps of 2, 8, 16 and 16dp come from each child's top padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
            ) {
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    width = 180.dp,
                    style = AppTheme.typography.headlineSmall,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    width = 140.dp,
                    style = AppTheme.typography.bodyLarge,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    width = 160.dp,
                    style = AppTheme.typography.bodyLarge,
                    color = AppTheme.colors.shimmer
                )
                TextShimmer(
                    modifier = Modifier.padding(top = 16.dp),
                    lines = 6,
                    style = AppTheme.typography.labelSmall,
                    color = AppTheme.colors.shimmer
                )
            }
        }
    }
}

// Emits two placeholder columns that share the given modifier: a wide button with two
// text lines below it, and a centered button with one short text line below it.
@Composable
fun CylaDorButtons(modifier: Modifier = Modifier) {
    // The caller's modifier is reused unchanged on both columns, so any weight, padding or size in
    // it applies twice, once per column.
    Column(modifier = modifier) {
        // Clip comes before placeholder so the shimmer fill is cut to the 5dp rounded corners;
        // placing it after would leave the fill square.
        Spacer(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .placeholder(
                    visible = true,
                    color = AppTheme.colors.shimmer,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        // The row fills the button width and insets its content 12dp per side, so SpaceBetween
        // pushes the 60dp bar to the start and the 120dp bar to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextShimmer(
                modifier = Modifier.width(60.dp),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.shimmer
            )
            TextShimmer(
                modifier = Modifier.width(120.dp),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.shimmer
            )
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .placeholder(
                    visible = true,
                    color = AppTheme.colors.shimmer,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        // Padding precedes width, so the 40dp bar sits in a slot 64dp wide (12dp on each side) and
        // 4dp taller, which the column then centers.
        TextShimmer(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 12.dp)
                .width(40.dp),
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.shimmer
        )
    }
}
