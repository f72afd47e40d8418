/*
 * Slides the thumbnail strip, bookmark animation, progress bar and bottom bar in and out as one
 * block, driven by the view model's showBars flag. Each child gets the same view model to read its
 * own state from.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
internal fun PdfReaderBottomContent(
    viewModel: PdfReaderViewModel,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = viewModel.showBars,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The bookmark animation is a later child in this Box, so it draws over the
            // thumbnails, with both pinned to the bottom.
            Box(contentAlignment = Alignment.BottomCenter) {
                PdfReaderThumbnails(viewModel)
                PdfReaderBookmarkAnimation(viewModel)
            }
            PdfReaderProgressBar(viewModel)
            PdfReaderBottomBar(viewModel)
        }
    }
}
