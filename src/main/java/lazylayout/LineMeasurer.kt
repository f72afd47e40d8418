/*
 * Measures one line of a lazy grid. measureLine asks LineProvider for the line's items, gives each
 * item fixed constraints covering its slots in the Arrangement, builds it through ItemFactory, and
 * hands the array to the subclass's createLine. reverse chooses whether height or width is the
 * fixed side.
 */
package lazylayout

import androidx.compose.ui.unit.Constraints

internal abstract class LineMeasurer(
    private val reverse: Boolean,
    private val sizes: Arrangement,
    private val totalCount: Int,
    private val spacing: Int,
    private val itemFactory: ItemFactory,
    private val lineProvider: LineProvider,
) {

    abstract fun createLine(
        index: Int,
        placeables: Array<ButtonComponents>,
        spans: List<SpanItem>,
        spacing: Int
    ): LineLayout

    fun createConstraints(
        lineIndex: Int,
        lineSpan: Int,
    ): Constraints {
        // lineIndex is a slot index here. A multi-slot span runs from the first slot's position to
        // the end of its last slot, so the gaps between slots are included; for example, positions
        // [0,110,220] with sizes of 100 and a span of 2 from slot 0 give 110+100-0=210.
        val crossAxisSize = (if (lineSpan == 1) {
            sizes.sizes[lineIndex]
        } else {
            val endIndex = lineIndex + lineSpan - 1
            sizes.positions[endIndex] + sizes.sizes[endIndex] - sizes.positions[lineIndex]
        }).coerceAtLeast(0)
        return if (reverse) Constraints.fixedHeight(crossAxisSize)
        else Constraints.fixedWidth(crossAxisSize)
    }

    fun measureLine(lineIndex: Int): LineLayout {
        val line = lineProvider.getLine(lineIndex)
        val lineItemsCount = line.items.size
        // Spacing drops to 0 when the line is empty or ends at the final item; for example, line
        // index 8 holding 2 items with totalCount 10 gets no spacing.
        val hasItemsAfter = lineItemsCount > 0 && line.index + lineItemsCount != totalCount
        val spacing = if (hasItemsAfter) spacing else 0
        var currentCrossAxisOffset = 0
        val placeables = Array(lineItemsCount) { lineItemIndex ->
            val span = SpanItem.getSpan(line.items[lineItemIndex].spanCount)
            val constraints = createConstraints(currentCrossAxisOffset, span)
            val item = itemFactory.createItem(
                line.index + lineItemIndex,
                constraints,
                currentCrossAxisOffset,
                span,
                spacing
            )
            // Slots advance by span, so an item that follows a span-2 item starts two slots later.
            currentCrossAxisOffset += span
            item
        }
        return createLine(lineIndex, placeables, line.items, spacing)
    }

    fun getLineSpan(lineIndex: Int) = lineProvider.getSpan(lineIndex, lineProvider.getLineCount())
}
