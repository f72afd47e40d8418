/*
 * Builds the full-screen reader. It shows the PDF once the view model has a reader state, or a
 * centred spinner until then. The top bar and animated bottom content are layered over it.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.pdf.PdfReader
import app.styles.AppTheme
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

@Composable
internal fun PdfReaderContent(viewModel: PdfReaderViewModel, onBack: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(AppTheme.readerColors.bottomSheet),
        contentAlignment = Alignment.TopCenter
    ) {
        // The elvis branch runs only when readerState is null, because the let block ends in a
        // Unit-returning composable rather than null.
        viewModel.readerState?.let { state ->
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The click's first argument is ignored; only the link is passed to the view
                // model.
                PdfReader(state) { _, link -> viewModel.onClick(link) }
            }
        } ?: CircularProgressIndicator(Modifier.align(Alignment.Center))
        // Both bars come after the reader in the Box, so they draw on top of the pages.
        PdfReaderTopBar(viewModel, onBack, Modifier.align(Alignment.TopCenter))
        PdfReaderBottomContent(viewModel, Modifier.align(Alignment.BottomCenter))
    }
}
