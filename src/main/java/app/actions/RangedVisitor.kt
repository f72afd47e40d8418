/*
 * Base visitor that carries a fixed start and end offset alongside its visit.
 */
package app.actions

import app.target.Target

abstract class RangedVisitor(
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int
) {
    abstract fun visit(target: Target)
}
