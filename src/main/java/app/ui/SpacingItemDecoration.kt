/*
 * Adds equal pixel padding on all four sides of every RecyclerView item, so neighbouring items end
 * up twice the spacing apart. The secondary constructor reads the spacing from a dimension
 * resource.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    constructor(context: Context, dimenId: Int) : this(context.resources.getDimensionPixelSize(dimenId))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
