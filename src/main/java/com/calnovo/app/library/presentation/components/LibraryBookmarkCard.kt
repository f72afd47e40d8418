package com.calnovo.app.library.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import com.calnovo.app.base.presentation.components.TextShimmer
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Placeholder for a bookmark card while the library loads: a shimmering cover and two text lines.
 * A responsive card fills its grid cell; otherwise it has the fixed card width.
 */
@Composable
internal fun LibraryBookmarkCard(isResponsive: Boolean = false) {
    val sizeModifier = if (isResponsive) Modifier.fillMaxWidth() else Modifier.width(152.dp)
    Column(modifier = sizeModifier.padding(8.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.75f)
                .placeholder(
                    visible = true,
                    color = AppTheme.colors.shimmer,
                    highlight = PlaceholderHighlight.shimmer(),
                )
        )
        TextShimmer(modifier = Modifier.padding(top = 8.dp), lines = 2)
    }
}
