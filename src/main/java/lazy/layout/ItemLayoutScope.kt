/*
 * Declares placing, measuring and composing operations for items; state is null unless an
 * implementation overrides it.
 */
package lazy.layout

import C.N_2
import C.T_2

interface ItemLayoutScope {

    val state: T_2?
        get() = null

    fun placeAt(node: N_2, index: Int)

    fun measureAt(type: ItemTypeProvider, size: Float, content: ItemContent)

    fun composeAt(type: ItemTypeProvider, content: ItemContent)
}
