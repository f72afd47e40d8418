/*
 * Draws a 2dp strip under the thumbnails with two overlaid bars. A faint bar shows download
 * progress while a download is under way. A solid bar shows how far through the document the
 * current page is. Both values are animated so jumps ease in, and nothing is drawn until the view
 * model has a reader state.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import app.styles.ReaderColors
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
internal fun PdfReaderProgressBar(viewModel: PdfReaderViewModel) {
    viewModel.readerState?.let { readerState ->
        val readProgress by animateFloatAsState(
            targetValue = (readerState.currentPage + 1).toFloat() / readerState.pageCount,
            visibilityThreshold = 0.001f
        )
        val downloadProgress by animateFloatAsState(
            targetValue = viewModel.downloadProgress,
            visibilityThreshold = 0.001f
        )
        Box(
            modifier =
                Modifier
                    .height(2.dp)
                    .background(ReaderColors.current.topBar),
            contentAlignment = Alignment.TopCenter
        ) {
            // Strict bounds hide this bar before a download starts (0) and after it finishes (1).
            if (downloadProgress > 0 && downloadProgress < 1) {
                LinearProgressIndicator(
                    progress = downloadProgress,
                    modifier = Modifier.fillMaxSize(),
                    color = AppTheme.readerColors.progress.copy(alpha = 0.5f),
                    trackColor = Color.Transparent
                )
            }
            // Drawn last, the reading bar sits over the half-alpha download bar. Transparent
            // tracks let the download bar and the strip's background show past the read position.
            LinearProgressIndicator(
                progress = readProgress,
                modifier = Modifier.fillMaxSize(),
                color = AppTheme.readerColors.progress,
                trackColor = Color.Transparent
            )
        }
    }
}
