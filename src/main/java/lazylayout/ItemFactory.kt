/*
 * Builds one measured lazy-layout item per index. createItem gets the key and content type from
 * ItemProvider, measures that index's content through the measure scope, takes the cross-axis size
 * from the fixed side of the constraints, and passes everything to the subclass's newItem. create
 * is the LazyItemFactory entry point and forwards the stored spacing.
 */
package lazylayout

import lazycore.LazyItemFactory
import lazycore.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.c_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal abstract class ItemFactory(
    private val itemProvider: ItemProvider,
    private val measureScope: LazyLayoutMeasureScope,
    private val spacing: Int
) :
    LazyItemFactory<ButtonComponents> {

    abstract fun newItem(
        index: Int,
        key: Any,
        contentType: Any?,
        crossAxisSize: Int,
        mainAxisSpacing: Int,
        placeables: List<Placeable>,
        constraints: Constraints,
        line: Int,
        span: Int
    ): ButtonComponents

    override fun create(index: Int, startLine: Int, lineSpan: Int, constraints: Constraints) =
        createItem(index, constraints, startLine, lineSpan, spacing)

    /**
     * spacing is a parameter rather than the field, so callers such as LineMeasurer can pass 0 for
     * a line with nothing after it.
     */
    fun createItem(
        index: Int,
        constraints: Constraints,
        startLine: Int,
        lineSpan: Int,
        spacing: Int
    ): ButtonComponents {
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.getContentType(index)

        val placeables = measureScope.getMeasurables(index, constraints)

        // The constraints must fix either width or height, and fixed width wins when both are
        // fixed; for example, fixedWidth(120) gives 120, while constraints that fix neither side
        // throw.
        val crossAxisSize = when {
            constraints.hasFixedWidth -> constraints.minWidth
            constraints.hasFixedHeight -> constraints.minHeight
            else -> throw IllegalArgumentException("does not have fixed height")
        }

        return newItem(
            index,
            key,
            contentType,
            crossAxisSize,
            spacing,
            placeables,
            constraints,
            startLine,
            lineSpan
        )
    }

    fun getItemProvider(): c_2 {
        return itemProvider.getItemContentFactory()
    }
}
