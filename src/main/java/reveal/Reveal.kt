/*
 * Draws a dimmed overlay over a box, leaves a hole around one registered element and shows balloon
 * content beside it, and routes taps inside and outside that hole. Elements register their
 * root-coordinate bounds into a RevealState through highlight, which calls Modifier.revealable.
 * RevealOverlay reads the state's current item and shifts its bounds into its own coordinates with
 * toActual. It then builds the hole path from the item's RevealShape and paints the dim colour
 * everywhere but that path. The current key, the items and the shown keys are Compose snapshot
 * state, so showKey, markShown, hide and remove recompose the overlay.
 */
package reveal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import compose.layout.createElement
import overlay.OverlayStyle
import reveal2.InPlaceRevealOverlayInserter
import tutorial.TutorialHighlightStyle
import kotlin.math.roundToInt

// The app's reveal effect (a dimmed overlay with a hole around one element and a balloon next to
// it). The Reveal library (com.svenjacobs.reveal) has no Android artifact on the registry, so this
// package carries the parts the app uses; RevealableKt, ActualRevealable, ElementFactoryKt and
// reveal2 are the library's own pieces.

/**
 * The shape of the hole cut around a revealed element.
 */
@Stable
sealed interface RevealShape {

    /** The outline for an element of [size], at the origin. */
    fun clip(size: Size, density: Density, layoutDirection: LayoutDirection): Path

    /**
     * The hole is the element's plain bounding rectangle, built from RectangleShape.
     */
    object Rect : RevealShape {
        override fun clip(size: Size, density: Density, layoutDirection: LayoutDirection): Path =
            RectangleShape.toPath(size, density, layoutDirection)
    }

    /**
     * The oval is inscribed in the element's bounds, so it is a true circle only for a square
     * element; a 100×40 px element gets a 100×40 px ellipse.
     */
    object Circle : RevealShape {
        override fun clip(size: Size, density: Density, layoutDirection: LayoutDirection): Path =
            Path().apply { addOval(androidx.compose.ui.geometry.Rect(Offset.Zero, size)) }
    }

    /**
     * The corner size is in dp, and the density passed to clip turns it into pixels.
     */
    data class RoundRect(val cornerSize: Dp) : RevealShape {
        override fun clip(size: Size, density: Density, layoutDirection: LayoutDirection): Path =
            RoundedCornerShape(cornerSize).toPath(size, density, layoutDirection)
    }

    /**
     * Any Compose Shape works here; its outline for the given size and layout direction becomes
     * the hole.
     */
    data class Custom(val shape: Shape) : RevealShape {
        override fun clip(size: Size, density: Density, layoutDirection: LayoutDirection): Path =
            shape.toPath(size, density, layoutDirection)
    }
}

/**
 * The Outline can be a rectangle, a rounded rectangle or a generic path, and addOutline adds
 * whichever kind createOutline returns.
 */
private fun Shape.toPath(size: Size, density: Density, layoutDirection: LayoutDirection): Path =
    Path().apply { addOutline(createOutline(size, layoutDirection, density)) }

/**
 * An element that can be revealed: where it was last laid out (in root coordinates), how its hole
 * looks and what a tap on it does (null: the overlay's onClick).
 */
data class RevealItem(
    val key: Any,
    val shape: RevealShape,
    val padding: PaddingValues,
    val bounds: Bounds,
    val onClick: ((Any) -> Unit)?,
) {
    /**
     * Offset is the top-left in root coordinates and size is the laid-out size in pixels;
     * RevealOverlay subtracts its own root position from offset before drawing.
     */
    data class Bounds(val offset: Offset, val size: Size)
}

/**
 * Which elements can be revealed and which one is revealed now. Elements register themselves
 * through Modifier.revealable / TutorialScope.highlight while they are on screen.
 */
@Stable
class RevealState internal constructor() {
    /**
     * Registered elements by key; because this is a snapshot map, the overlay recomposes when the
     * revealed element moves or is removed.
     */
    private val items = mutableStateMapOf<Any, RevealItem>()
    /**
     * Keys recorded by markShown stay here even after their element unregisters, so pendingKeys
     * still leaves them out when the element comes back.
     */
    private val shownKeys = mutableStateListOf<Any>()
    /**
     * This can name a key that has no registered item; currentItem is then null and nothing is
     * drawn until an element registers under that key.
     */
    private var currentKeyState by mutableStateOf<Any?>(null)

    /** Registers (or moves) an element. */
    operator fun plusAssign(item: RevealItem) {
        // The item is written only when it differs under data-class equality (key, shape, padding,
        // bounds, onClick). Re-registering the same position on every layout therefore causes no
        // state write and no extra recomposition.
        if (items[item.key] != item) items[item.key] = item
    }

    /** Unregisters an element; when it is the revealed one, the overlay goes away. */
    fun remove(key: Any) {
        items.remove(key)
        // Without this step the key would stay current, and the overlay would come back on its own
        // as soon as an element registered under the same key again.
        if (currentKeyState == key) currentKeyState = null
    }

    /** The elements on screen that have not been revealed and dismissed yet. */
    fun pendingKeys(): Set<Any> = items.keys.filterNot { it in shownKeys }.toSet()

    /** The revealed element's key, or null when nothing is revealed. */
    fun currentKey(): Any? = currentKeyState

    /**
     * This is true only when the current key has a registered item; after showKey for a key that
     * is not on screen, it stays false until that element registers.
     */
    val isVisible: Boolean
        get() = currentItem != null

    /**
     * The item is looked up on each read, so RevealOverlay always draws the bounds most recently
     * written by plusAssign.
     */
    internal val currentItem: RevealItem?
        get() = currentKeyState?.let { items[it] }

    /** Reveals the element registered under [key]. */
    fun showKey(key: Any) {
        // Neither registration nor shownKeys is checked, so a key that was already marked shown
        // can be revealed again.
        currentKeyState = key
    }

    /** Records [key] as seen and hides the overlay if it shows that element. */
    fun markShown(key: Any) {
        // The guard keeps shownKeys free of duplicates, so marking the same key twice changes
        // nothing.
        if (key !in shownKeys) shownKeys += key
        if (currentKeyState == key) currentKeyState = null
    }

    /** Hides the overlay without recording anything. */
    fun hide() {
        // The key is not added to shownKeys, so it stays in pendingKeys and can be revealed again
        // later.
        currentKeyState = null
    }
}

/**
 * The state survives recomposition but is recreated when this call leaves the composition.
 */
@Composable
fun rememberRevealState(): RevealState = remember { RevealState() }

/**
 * The area the overlay covers: RevealCanvas records where it sits on screen so revealed elements
 * (laid out in root coordinates) can be drawn relative to it.
 */
@Stable
class RevealCanvasState internal constructor() {
    /**
     * The canvas's top-left in root coordinates, written by RevealCanvas after placement; it is
     * zero until the first layout.
     */
    internal var origin by mutableStateOf(Offset.Zero)
}

/** The canvas state under the name the tutorial code uses. */
typealias TutorialState = RevealCanvasState

@Composable
fun rememberRevealCanvasState(): RevealCanvasState = remember { RevealCanvasState() }

/** The canvas state of a tutorial (the same as rememberRevealCanvasState). */
@Composable
fun rememberTutorialScope(): RevealCanvasState = rememberRevealCanvasState()

/** The container a reveal overlay covers; usually the whole screen. */
@Composable
fun RevealCanvas(
    modifier: Modifier = Modifier,
    state: RevealCanvasState,
    content: @Composable BoxScope.() -> Unit,
) {
    // onGloballyPositioned fires again whenever the box's global position changes, so origin
    // follows any move of the canvas within the root.
    Box(
        modifier = modifier.onGloballyPositioned { state.origin = it.positionInRoot() },
        content = content,
    )
}

/**
 * What tutorial content can do: mark elements to highlight, and (inside the overlay) place a
 * balloon next to the highlighted element.
 */
@Stable
interface TutorialScope {

    /** [modifier] plus the registration of its element under [key]. */
    fun highlight(
        modifier: Modifier,
        key: Any,
        style: TutorialHighlightStyle = TutorialHighlightStyle.Default,
    ): Modifier

    /**
     * Places the element below the highlighted one ([above]: above it), [offset].y apart and
     * shifted by [offset].x, aligned to the highlighted element's start, centre or end; it is kept
     * inside the overlay. Outside the overlay it changes nothing.
     */
    fun Modifier.align(
        offset: DpOffset,
        horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        above: Boolean = false,
    ): Modifier
}

/** The overlay content's scope (the same interface). */
typealias RevealScope = TutorialScope

/** The overlay content's scope under the library's name. */
typealias RevealContentScope = TutorialScope

/**
 * One class serves both scopes. With a null area (the main content), align returns the modifier
 * unchanged; with an area (the overlay content), it places the balloon relative to that rectangle.
 */
private class TutorialScopeImpl(
    private val state: RevealState,
    // The highlighted element in overlay coordinates; null outside the overlay.
    private val area: Rect?,
) : TutorialScope {

    /**
     * onClick is null here, so a tap on an element highlighted this way falls back to the
     * overlay's own onClick.
     */
    override fun highlight(modifier: Modifier, key: Any, style: TutorialHighlightStyle): Modifier =
        modifier.revealable(key, state, style.shape, style.padding, onClick = null)

    override fun Modifier.align(
        offset: DpOffset,
        horizontalAlignment: Alignment.Horizontal,
        above: Boolean,
    ): Modifier {
        val target = area ?: return this
        return layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
            // The modifier takes the full maximum size, so the balloon's coordinates share the
            // overlay's space; this requires bounded maximum constraints.
            val width = constraints.maxWidth
            val height = constraints.maxHeight
            val gap = offset.y.toPx()
            // Start and End swap in right-to-left layouts. Any other alignment centres the
            // balloon: a target spanning 100..300 px with an 80 px balloon gives x = 200 − 40 =
            // 160, before offset.x is added.
            val x = when (horizontalAlignment) {
                Alignment.Start -> if (layoutDirection == LayoutDirection.Ltr) target.left else target.right - placeable.width
                Alignment.End -> if (layoutDirection == LayoutDirection.Ltr) target.right - placeable.width else target.left
                else -> target.center.x - placeable.width / 2f
            } + offset.x.toPx()
            val below = target.bottom + gap
            val over = target.top - gap - placeable.height
            // The requested side is used when it fits; otherwise the other side is used. Asked for
            // below with target bottom 900, gap 16, balloon 200 and height 1000: 916 + 200 = 1116
            // > 1000, so y = target.top − 16 − 200. A fallback that also does not fit is clamped
            // at placement.
            val y = when {
                above && over >= 0f -> over
                !above && below + placeable.height <= height -> below
                above -> below
                else -> over
            }
            layout(width, height) {
                // The clamp keeps the balloon inside the overlay. coerceAtLeast(0) keeps the range
                // valid when the balloon is larger than the overlay, and the balloon is then
                // placed at 0.
                placeable.place(
                    IntOffset(
                        x.roundToInt().coerceIn(0, (width - placeable.width).coerceAtLeast(0)),
                        y.roundToInt().coerceIn(0, (height - placeable.height).coerceAtLeast(0)),
                    )
                )
            }
        }
    }
}

/**
 * Shows [content] and, while [revealState] reveals an element, dims everything but that element
 * and shows [overlayContent] for it. A tap on the element calls its own onClick or else [onClick];
 * a tap anywhere else calls [onDismiss]. Both get the element's key. The overlay covers this
 * composable's own area, which in a tutorial fills [revealCanvasState]'s canvas.
 */
@Composable
fun RevealOverlay(
    revealCanvasState: RevealCanvasState,
    onClick: (key: Any) -> Unit,
    onDismiss: (key: Any) -> Unit,
    revealState: RevealState,
    modifier: Modifier = Modifier,
    overlayStyle: OverlayStyle = OverlayStyle(),
    overlayContent: @Composable RevealScope.(key: Any) -> Unit = {},
    content: @Composable TutorialScope.() -> Unit,
) {
    // The main content gets an area-less scope, so align does nothing there; the scope is
    // remembered per state, so highlight modifiers get the same instance across recompositions.
    val contentScope = remember(revealState) { TutorialScopeImpl(revealState, null) }
    // This box's own root position. Item bounds are in root coordinates and are shifted by it; it
    // stays zero until the first global positioning.
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(modifier = modifier.onGloballyPositioned { origin = it.positionInRoot() }) {
        // The content is composed first, so the overlay Box comes later in the stack and draws on
        // top of it.
        contentScope.content()

        // Reading currentItem during composition subscribes to both the current key and the items
        // map, so the overlay appears, moves and disappears with the state.
        val item = revealState.currentItem
        if (item != null) {
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val revealable = item.toActual(origin, density, layoutDirection)
            // The hole path is rebuilt only when the converted item, the density or the layout
            // direction changes.
            val hole = remember(revealable, density, layoutDirection) {
                revealable.createElement(density, layoutDirection)
            }
            // The scope is keyed on the area, so align places the balloon again whenever the
            // element moves.
            val overlayScope = remember(revealState, revealable.area) {
                TutorialScopeImpl(revealState, revealable.area)
            }
            InPlaceRevealOverlayInserter().Container {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .drawBehind {
                            // ClipOp.Difference paints the colour everywhere except inside the
                            // hole, which leaves the element undimmed.
                            clipPath(hole, clipOp = ClipOp.Difference) {
                                drawRect(overlayStyle.color)
                            }
                        }
                        .pointerInput(revealable) {
                            // Gesture detection restarts when revealable changes, so taps are
                            // tested against the current area. The hit test uses the padded
                            // rectangle rather than the hole shape, so a tap in a corner outside a
                            // circular hole still counts as on the element.
                            detectTapGestures { position ->
                                if (revealable.area.contains(position)) {
                                    // The element's own onClick wins, because its invocation
                                    // returns non-null Unit; the elvis branch runs only when it is
                                    // null. Neither branch hides the overlay; callers do that
                                    // through markShown or hide.
                                    revealable.onClick?.invoke(revealable.key) ?: onClick(revealable.key)
                                } else {
                                    onDismiss(revealable.key)
                                }
                            }
                        }
                ) {
                    overlayScope.overlayContent(revealable.key)
                }
            }
        }
    }
}

// The element's area in the overlay's coordinates, grown by its padding.
private fun RevealItem.toActual(origin: Offset, density: Density, layoutDirection: LayoutDirection): ActualRevealable {
    // The overlay's origin is subtracted to move from root coordinates into the overlay's: an
    // element at root (100, 300) under an overlay at (0, 80) gets top-left (100, 220).
    val topLeft = bounds.offset - origin
    // Padding grows each side, and left and right resolve start and end by layout direction: 8 dp
    // of start padding at density 2 adds 16 px on the left in LTR and on the right in RTL.
    val area = with(density) {
        Rect(
            left = topLeft.x - padding.calculateLeftPadding(layoutDirection).toPx(),
            top = topLeft.y - padding.calculateTopPadding().toPx(),
            right = topLeft.x + bounds.size.width + padding.calculateRightPadding(layoutDirection).toPx(),
            bottom = topLeft.y + bounds.size.height + padding.calculateBottomPadding().toPx(),
        )
    }
    return ActualRevealable(key = key, shape = shape, padding = padding, area = area, onClick = onClick)
}
