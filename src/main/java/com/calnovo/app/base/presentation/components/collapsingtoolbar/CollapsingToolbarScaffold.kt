/*
 * Lays a toolbar over a scrolling body and slides the toolbar off the top as the body scrolls. A
 * nested-scroll connection sees each vertical delta before and after the body does, moves the
 * shared state's offsetY as far as the strategy allows and reports that part as consumed, so the
 * body gets only the rest. The custom layout places the toolbar at offsetY, starts the body at the
 * toolbar's visible bottom and writes the measured toolbar height back into the state, which
 * bounds every later move.
 */
package com.calnovo.app.base.presentation.components.collapsingtoolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * How the toolbar answers to the scrolling of the body.
 */
enum class ScrollStrategy {
    /** Leaves on any upward scroll and comes back on any downward scroll. */
    EnterAlways,

    /** Leaves on upward scroll; comes back on downward scroll too (no collapsed height here). */
    EnterAlwaysCollapsed,

    /** Leaves on upward scroll; comes back only once the body is scrolled back to its top. */
    ExitUntilCollapsed,
}

/**
 * Where the toolbar stands: [offsetY] runs from 0 (fully shown) to minus its height (hidden).
 */
@Stable
class CollapsingToolbarScaffoldState(initialOffsetY: Int = 0) {
    /**
     * Kept within -toolbarHeight..0 by dispatch and by the clamp in the layout; only code in this
     * module can set it.
     */
    var offsetY by mutableIntStateOf(initialOffsetY)
        internal set

    /**
     * The layout sets this on every measure; while it is 0, dispatch can move nothing and progress
     * reads 1.
     */
    var toolbarHeight by mutableIntStateOf(0)
        internal set

    /** 1 while the toolbar is fully shown, 0 once it is fully hidden. */
    val progress: Float
        get() = if (toolbarHeight == 0) 1f else 1f + offsetY.toFloat() / toolbarHeight

    /** Moves the toolbar by [delta] pixels within its range and returns the part that was used. */
    internal fun dispatch(delta: Float): Float {
        val old = offsetY
        // Example: height 100, offset -30 and delta -90.4 round to -90, which gives -120; that is
        // clamped to -100, and -70 is returned. A delta under half a pixel rounds to 0 and is left
        // for the body.
        val new = (old + delta.roundToInt()).coerceIn(-toolbarHeight, 0)
        offsetY = new
        return (new - old).toFloat()
    }

    companion object {
        /**
         * Only the offset is saved; the height is measured again after a restore, and the layout
         * clamps the offset if the toolbar comes back shorter.
         */
        val Saver: Saver<CollapsingToolbarScaffoldState, Int> = Saver(
            save = { it.offsetY },
            restore = { CollapsingToolbarScaffoldState(it) },
        )
    }
}

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    rememberSaveable(saver = CollapsingToolbarScaffoldState.Saver) { CollapsingToolbarScaffoldState() }

/**
 * A toolbar above a body, where scrolling the body slides the toolbar out and back according to
 * [scrollStrategy]. While [enabled] is false the toolbar stays fully shown. The snackbar host is
 * drawn over the bottom of the body.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    enabled: Boolean = true,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    snackbarHost: @Composable () -> Unit = {},
    toolbar: @Composable BoxScope.() -> Unit,
    body: @Composable BoxScope.() -> Unit,
) {
    // A disabled scaffold shows the whole toolbar; offsetY is snapshot state, so this write makes
    // the layout run again.
    if (!enabled && state.offsetY != 0) state.offsetY = 0
    // Rebuilt whenever the state, the strategy or the enabled flag changes, because the object
    // reads all three.
    val connection = remember(state, scrollStrategy, enabled) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (!enabled) return Offset.Zero
                val dy = available.y
                // Scrolling up hides the toolbar before the body moves; scrolling down shows it
                // first only with the enter-always strategies.
                val consumed = when {
                    // dy is negative while the content scrolls toward its end. Example: a 100px
                    // toolbar that is fully shown and dy -30 give consumed -30, so the body does
                    // not move.
                    dy < 0 -> state.dispatch(dy)
                    scrollStrategy != ScrollStrategy.ExitUntilCollapsed -> state.dispatch(dy)
                    else -> 0f
                }
                return Offset(0f, consumed)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (!enabled) return Offset.Zero
                // Positive leftover means the body could scroll no further toward its top; with
                // ExitUntilCollapsed this is the only way the toolbar returns.
                val dy = available.y
                // Whatever the body left over when it reached its top brings the toolbar back.
                return if (dy > 0) Offset(0f, state.dispatch(dy)) else Offset.Zero
            }
        }
    }

    Box(modifier = modifier.nestedScroll(connection)) {
        Layout(
            content = {
                Box { toolbar() }
                Box { body() }
            },
        ) { measurables, constraints ->
            val loose = constraints.copy(minHeight = 0)
            // measurables follow the content order, so index 0 is the toolbar box and index 1 the
            // body box; with minHeight 0 the toolbar takes its own height.
            val toolbarPlaceable = measurables[0].measure(loose)
            state.toolbarHeight = toolbarPlaceable.height
            if (state.offsetY < -toolbarPlaceable.height) state.offsetY = -toolbarPlaceable.height
            val top = (toolbarPlaceable.height + state.offsetY).coerceAtLeast(0)
            // A bounded body fills exactly what the toolbar leaves. Example: height 200 and offset
            // -50 give top 150, and a max of 800 then gives a body 650 tall. In an unbounded
            // parent the body picks its own height from a minimum of 0.
            val bodyHeight = if (constraints.hasBoundedHeight) {
                (constraints.maxHeight - top).coerceAtLeast(0)
            } else {
                Constraints.Infinity
            }
            val bodyPlaceable = measurables[1].measure(
                loose.copy(
                    minHeight = if (bodyHeight == Constraints.Infinity) 0 else bodyHeight,
                    maxHeight = bodyHeight,
                )
            )
            val width = maxOf(toolbarPlaceable.width, bodyPlaceable.width).coerceIn(constraints.minWidth, constraints.maxWidth)
            // In an unbounded parent the scaffold is top plus the body's height, so it shrinks as
            // the toolbar hides.
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight else top + bodyPlaceable.height
            layout(width, height) {
                // The body is placed first and the toolbar last, so the toolbar draws over the
                // body; a negative offsetY moves it above the top edge.
                bodyPlaceable.placeRelative(0, top)
                toolbarPlaceable.placeRelative(0, state.offsetY)
            }
        }
        // matchParentSize uses the Box's size once the Layout is measured, so the snackbar sits
        // over the bottom of the body without changing the scaffold's size.
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.BottomCenter) {
            snackbarHost()
        }
    }
}
