/*
 * Plays a short bookmark animation whenever the view model emits a ShowBookmarkAnimationEvent. The
 * event is kept in local state. While that state is non-null, an image scales in with a bounce,
 * stays briefly, then slides right and fades. Once the exit transition finishes, the state is
 * cleared, so nothing is drawn until the next event.
 */
package com.calnovo.sdk.reader.presentation.components

import android.view.animation.BounceInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.PdfReaderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
@Suppress("MagicNumber")
internal fun PdfReaderBookmarkAnimation(viewModel: PdfReaderViewModel) {
    // Holds the latest event, and null means nothing is shown. A new event replaces the current
    // one.
    var bookmarkEvent by remember { mutableStateOf<PdfReaderViewModel.Event.ShowBookmarkAnimationEvent?>(null) }

    // Keyed on the view model, so the collector restarts only when the view model instance
    // changes.
    LaunchedEffect(viewModel) {
        viewModel
            .events
            .filterIsInstance<PdfReaderViewModel.Event.ShowBookmarkAnimationEvent>()
            .onEach { bookmarkEvent = it }
            .collect()
    }

    // With no pending event, the composable returns early and none of the row is composed.
    val currentBookmark = bookmarkEvent ?: return

    PdfReaderBookmarkAnimationRow {
        // Starting at false makes AnimatedVisibility run the enter transition once the target is
        // flipped to true.
        val visibleState = remember { MutableTransitionState(false) }

        LaunchedEffect(visibleState) {
            visibleState.targetState = true

            // The 1000 ms count starts together with the 500 ms enter transition, so the image
            // rests fully shown for about 500 ms.
            delay(1000)

            visibleState.targetState = false

            // Clearing the event must wait until the exit transition has actually finished, or the
            // row would vanish mid-slide. take(1) ends the collection after that first false.
            snapshotFlow { visibleState.currentState }
                .filter { !it }
                .take(1)
                .onEach { bookmarkEvent = null }
                .collect()
        }

        // The interpolator's getInterpolation serves as the Compose easing, so the scale from 0.75
        // bounces as it reaches full size.
        val interpolator = BounceInterpolator()

        // On exit the image slides right by 1.3 times its own width (100 px wide moves 130 px)
        // while fading to alpha 0.1.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = scaleIn(
                animationSpec = tween(
                    durationMillis = 500,
                    easing = interpolator::getInterpolation,
                ),
                initialScale = .75f,
            ),
            exit = slideOutHorizontally { (it * 1.3f).toInt() } + fadeOut(targetAlpha = .1f),
        ) {
            val width = dimensionResource(R.dimen.zsdk_bookmark_animation_portrait_width)
            val height = dimensionResource(R.dimen.zsdk_bookmark_animation_portrait_height)

            // The event's file is used if it exists, otherwise the bookmark thumbnail. This choice
            // is re-evaluated only when the event changes.
            val model = remember(currentBookmark) {
                if (currentBookmark.file.exists()) currentBookmark.file else currentBookmark.bookmark.pdfThumbnail
            }

            GlideImage(
                model = model,
                contentDescription = null,
                modifier = Modifier.size(width, height),
            )
        }
    }

}

@Composable
private fun PdfReaderBookmarkAnimationRow(content: @Composable () -> Unit) {
    // Weights 1:1:2 give the content box a quarter of the row width, placed in the second quarter.
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }

        Spacer(modifier = Modifier.weight(2f))
    }
}
