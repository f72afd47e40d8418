/*
 * Measures lazy-list items by index. For each index it takes the key and content type from the
 * provider and the placeables from the scope, then hands them to createItem, which subclasses
 * implement to build the item.
 */
package lazy.layout

import C.C_2
import C.z_2
import I0.h0_2

abstract class ItemMeasurer(
    constraintSize: Long,
    vertical: Boolean,
    private val provider: ItemProvider,
    private val scope: z_2,
) : C_2<MeasuredItem> {

    /**
     * Vertical lists bound the maximum width from constraintSize and leave height unbounded;
     * horizontal lists do the reverse.
     */
    val constraints = f1.c_2.b(
        minWidth = 0,
        maxWidth = if (vertical) f1.b_2.l(constraintSize) else Int.MAX_VALUE,
        minHeight = 0,
        maxHeight = if (!vertical) f1.b_2.k(constraintSize) else Int.MAX_VALUE,
    )

    val itemProvider: androidx.compose.foundation.lazy.layout.c_2
        get() = provider.itemProvider()

    /**
     * Ignores the two middle arguments and measures with the constraints passed in.
     */
    override fun a(index: Int, unusedFirst: Int, unusedSecond: Int, itemConstraints: Long): MeasuredItem =
        getAndMeasure(index, itemConstraints)

    fun getAndMeasure(index: Int, l: Long = constraints): MeasuredItem =
        createItem(
            index,
            provider.getKey(index),
            provider.getContentType(index),
            scope.d0(index, l),
            l,
        )

    abstract fun createItem(index: Int, key: Any?, type: Any?, placeables: List<h0_2>, constraints: Long): MeasuredItem
}
