/*
 * Wraps screen content in a full-screen reveal canvas whose overlay dims everything except the
 * highlighted target, and provides a card balloon for tutorial text. InteractiveTutorial sends
 * target clicks and overlay dismissal to its callbacks, and it also closes the tutorial whenever
 * the window size changes. LocalTutorialScope is a composition local, null by default, that can
 * carry a TutorialScope down the tree. InteractiveTutorialBalloon stands alone as a card with a
 * title, a description and a close icon.
 */
package com.calnovo.app.base.presentation.tutorial

import reveal.RevealCanvas
import reveal.RevealCanvasState
import reveal.RevealOverlay
import reveal.RevealScope
import reveal.RevealState
import reveal.TutorialScope
import overlay.OverlayStyle
import app.styles.AppTheme
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.noRippleClickable
import com.calnovo.sdk.R
import kotlinx.coroutines.flow.drop

/**
 * With no provider above them, readers get null and must handle having no scope.
 */
val LocalTutorialScope: ProvidableCompositionLocal<TutorialScope?> =
    compositionLocalOf { null }

@Composable
fun InteractiveTutorial(
    revealState: RevealState,
    revealCanvasState: RevealCanvasState,
    windowSize: WindowSize,
    onClose: (Boolean) -> Unit,
    onTargetClick: () -> Unit,
    overlayContent: @Composable RevealScope.(key: Any) -> Unit,
    content: @Composable TutorialScope.() -> Unit
) {
    // The effect below is keyed on Unit, so it starts once and never restarts. These updated-state
    // holders let it see the latest windowSize and onClose instead of the values from the first
    // composition.
    val currentWindowSize = rememberUpdatedState(windowSize)
    val currentOnClose = rememberUpdatedState(onClose)
    LaunchedEffect(Unit) {
        // Any change of window size closes the tutorial with false, unlike the overlay dismiss,
        // which passes true. The first collected value is skipped, so nothing closes on first
        // composition.
        snapshotFlow { currentWindowSize.value }.drop(1).collect { currentOnClose.value(false) }
    }

    RevealCanvas(
        modifier = Modifier.fillMaxSize(),
        state = revealCanvasState
    ) {
        // The overlay is black at half alpha. The content lambda is handed over unchanged, so its
        // TutorialScope receiver comes from RevealOverlay.
        RevealOverlay(
            revealCanvasState = revealCanvasState,
            onClick = { onTargetClick() },
            onDismiss = { onClose(true) },
            revealState = revealState,
            overlayStyle = OverlayStyle(color = Color.Black.copy(alpha = 0.5f)),
            overlayContent = overlayContent,
            content = content
        )
    }
}

@Composable
fun InteractiveTutorialBalloon(
    textTitle: String,
    textDescription: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The card gets an empty click handler with no ripple, so taps on its body do nothing visible,
    // and only the close icon calls onClose. Its width is capped at 400 dp.
    Surface(
        modifier = modifier
            .padding(12.dp)
            .widthIn(min = 0.dp, max = 400.dp)
            .noRippleClickable { },
        shape = AppTheme.shapes.card,
        color = AppTheme.colors.surface,
        elevation = 16.dp
    ) {
        Box {
            Column(
                modifier = Modifier.padding(horizontal = 22.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = textTitle,
                    style = AppTheme.typography.title
                )
                Text(
                    text = textDescription,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.body
                )
            }

            // The icon is aligned to the Box's top-end corner, over the Column. The clickable
            // modifier comes after padding and size, so it takes up 42 dp (10 + 22 + 10) but only
            // the inner 22 dp square responds to taps.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
                    .clickable { onClose() }
            )
        }
    }
}
