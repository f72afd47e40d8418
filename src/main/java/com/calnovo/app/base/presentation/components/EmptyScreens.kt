/*
 * Builds full-screen placeholder layouts for empty and error states. EmptyScreen stacks a centred
 * title, an optional message, an image, an optional button and a bottom spacer. The no-network and
 * unexpected-error screens fill it from string and drawable resources and pass their onRetry
 * callback as the button action, so those two screens always show the button. The preview renders
 * the no-network screen inside AppTheme with a no-op retry.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.resources.DrawableResources as DrawableIds
import com.calnovo.app.R.string as StringIds
import app.styles.AppTheme

@Composable
fun EmptyScreen(
    title: String,
    message: String?,
    imagePainter: Painter,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 70.dp),
            style = AppTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
            text = title
        )

        // A null message adds no Text at all, so the image follows the title directly.
        message?.let { message ->
            Text(
                style = AppTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                text = message
            )
        }

        // weight(1f) gives the image whatever height the title, message, button and spacer leave,
        // so longer text shrinks the image instead of pushing the button off screen.
        Image(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            painter = imagePainter,
            contentDescription = title
        )

        // The button shows only when both label and handler are given; if either is null, it is
        // hidden.
        if (buttonText != null && onButtonClick != null) {
            MediumButton(
                text = buttonText,
                onClick = onButtonClick
            )
        }

        // Takes a tenth of the column's available height, e.g. 80dp on an 800dp screen, keeping
        // the button clear of the bottom edge.
        Spacer(modifier = Modifier.fillMaxHeight(0.1f))
    }
}

@Composable
fun NoNetworkConnectionScreen(
    onRetry: () -> Unit
) {
    EmptyScreen(
        title = stringResource(StringIds.generic_network_error_title),
        message = stringResource(StringIds.generic_network_error_message),
        imagePainter = painterResource(DrawableIds.empty_state_no_connection),
        buttonText = stringResource(StringIds.attachment_upload_error_try_again),
        onButtonClick = onRetry,
    )
}

@Preview
@Composable
private fun NoNetworkConnectionScreenPreview() {
    AppTheme {
        NoNetworkConnectionScreen {}
    }
}

@Composable
fun UnexpectedErrorScreen(
    onRetry: () -> Unit
) {
    // Passes no message, so this screen shows only the title, image and retry button.
    EmptyScreen(
        title = stringResource(StringIds.generic_error_title),
        message = null,
        imagePainter = painterResource(DrawableIds.empty_state_generic_error),
        buttonText = stringResource(StringIds.attachment_upload_error_try_again),
        onButtonClick = onRetry,
    )
}
