package lazylayout

internal class LineLayout(
    val lineIndex: Int,
    val placeables: Array<ButtonComponents>,
    private val arrangement: Arrangement,
    private val spans: List<SpanItem>,
    private val reverseLayout: Boolean,
    private val spacing: Int,
) {
    /**
     * Largest main axis size of the placeables of this line, never below zero.
     */
    val crossAxisSize: Int = placeables.fold(0) { size, placeable -> maxOf(size, placeable.mainAxisSize) }

    /**
     * [crossAxisSize] plus [spacing], never below zero.
     */
    val sizeWithSpacing = (crossAxisSize + spacing).coerceAtLeast(0)

    val isEmpty = placeables.isEmpty()

    fun placeItems(
        layoutWidth: Int,
        layoutHeight: Int,
        canvasHeight: Int,
    ): Array<ButtonComponents> {
        // first slot taken by the current item; advances by each item's span
        var startSlot = 0
        // startSlot indexes arrangement.positions, so the spans in this line must sum to no more
        // than the slot count.
        placeables.forEachIndexed { index, placeable ->
            val span = SpanItem.getSpan(spans[index].spanCount)
            val mainAxisPosition = arrangement.positions[startSlot]
            placeable.place(
                layoutWidth,
                mainAxisPosition,
                layoutHeight,
                canvasHeight,
                if (reverseLayout) lineIndex else startSlot,
                if (reverseLayout) startSlot else lineIndex
            )
            startSlot += span
        }
        // Returns the same array it was given, now placed.
        return placeables
    }
}
