/*
 * Implements the window clamp as a symmetric range of pages on either side of the index, with
 * equality and hashing based on that page count alone.
 */
package app.paging

class PageWindowImpl(private val pages: Int) : PageWindow {

    override fun clampToWindow(index: Int, value: Int, fraction: Float, spare1: Int, spare2: Int): Int {
        // Bounds use Long arithmetic so index plus pages cannot overflow, and the lower bound is
        // floored at 0; e.g. index 5, pages 2 gives [3, 7], so value 10 becomes 7.
        return value.coerceIn(
            (index.toLong() - pages).coerceAtLeast(0L).toInt(),
            (index.toLong() + pages).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        )
    }

    /**
     * Two instances are equal exactly when their page counts match.
     */
    override fun equals(obj: Any?): Boolean {
        return (obj is PageWindowImpl) && this.pages == obj.pages
    }

    override fun hashCode(): Int {
        // Returning pages keeps the hash consistent with equals.
        return this.pages
    }
}
