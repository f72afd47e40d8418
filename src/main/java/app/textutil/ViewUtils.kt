/*
 * Sets view visibility for show, hide and the start and end of animations.
 */
package app.textutil

import android.view.View

/**
 * Visibility helpers for plain views.
 */
object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        // GONE also removes the view from layout, so the space it took is freed.
        view.visibility = View.GONE
    }

    /**
     * Shows the view in its resting place before an entry animation starts.
     */
    fun prepareForAnimation(view: View) {
        // translationY is reset so that a view left offset by an earlier exit animation starts
        // from its laid-out place.
        view.translationY = 0f
        view.visibility = View.VISIBLE
    }

    /**
     * Hides the view once its exit animation has ended.
     */
    fun finishAnimation(view: View) {
        view.visibility = View.GONE
    }
}
