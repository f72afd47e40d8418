/*
 * Single-method interface mapping an item index to its item type.
 */
package lazy.layout

fun interface ItemTypeProvider {

    fun getItemType(index: Int): androidx.compose.foundation.lazy.layout.d_2.b_2
}
