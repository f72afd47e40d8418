/*
 * Defines a contract for clamping a value into a window around an index, plus a factory that
 * validates the page count before building the implementation.
 */
package app.paging

interface PageWindow {

    fun clampToWindow(index: Int, value: Int, fraction: Float, spare1: Int, spare2: Int): Int

    companion object PageWindowFactory {
        fun create(pages: Int): PageWindow {
            // Zero is accepted and gives a window that pins every value to the index itself.
            require(pages >= 0) { "pages should be greater than or equal to 0. You have used $pages." }
            return PageWindowImpl(pages)
        }
    }
}
