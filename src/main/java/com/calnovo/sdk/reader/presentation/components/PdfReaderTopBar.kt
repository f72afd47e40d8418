/*
 * Shows the PDF reader's app bar only while the view model's showBars is true, sliding it in from
 * above and back out upward. The title text comes from the view model, the left button runs the
 * caller's onBack, and the right button calls the view model's navigateToHowToNavigate.
 */
package com.calnovo.sdk.reader.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.styles.AppTheme
import app.styles.ReaderColors
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel

/**
 * The slide lambdas receive the bar's full height, so -it starts or ends the bar exactly one
 * height above its resting place: a 56 px bar slides between -56 and 0.
 */
@Composable
internal fun PdfReaderTopBar(
    viewModel: PdfReaderViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) = AnimatedVisibility(
    visible = viewModel.showBars,
    modifier = modifier,
    enter = slideInVertically(initialOffsetY = { -it }),
    exit = slideOutVertically(targetOffsetY = { -it }),
) {
    TopAppBar(
        title = {
            Text(
                text = viewModel.toolbarTitle,
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.title,
            )
        },
        backgroundColor = ReaderColors.current.calnovoColors.background,
        elevation = 2.dp,
        navigationIcon = {
            // The icon bodies are the Java lambdas of ComposableSingletons$PdfReaderTopBarKt.
            IconButton(onClick = onBack, content = `ComposableSingletons$PdfReaderTopBarKt`.lambda_1 as @Composable () -> Unit)
        },
        actions = {
            IconButton(onClick = viewModel::navigateToHowToNavigate, content = `ComposableSingletons$PdfReaderTopBarKt`.lambda_2 as @Composable () -> Unit)
        },
    )
}
