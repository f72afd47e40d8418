/*
 * Slides a view in or out by animating its top or bottom margin between minus its height and zero,
 * and toggles visibility at the ends. Each public extension only picks an edge, a direction and a
 * duration for the single private animate method.
 */
package com.calnovo.sdk.base.presentation.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

object SlideAnimation {

    private fun animate(view: View, alignment: ViewAlignment, visibility: ViewVisibility, duration: Long = 300L) {
        // Show runs from -height to 0 and Hide from 0 to -height, so a 120 px view moves over 120
        // px. The height is read once here, so for a view not yet laid out both ends are 0 and
        // nothing moves.
        val valueAnimator = ValueAnimator.ofInt(
            if (visibility == ViewVisibility.Show) -view.height else 0,
            if (visibility == ViewVisibility.Show) 0 else -view.height
        )
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                if (alignment == ViewAlignment.Top) {
                    layoutParams.topMargin = animation.animatedValue as Int
                } else if (alignment == ViewAlignment.Bottom) {
                    layoutParams.bottomMargin = animation.animatedValue as Int
                }
            }
            view.requestLayout()
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            // A shown view becomes VISIBLE before the first frame so the slide can be seen; a
            // hidden view turns GONE only after the last frame.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (visibility == ViewVisibility.Show) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (visibility == ViewVisibility.Hide) {
                    view.visibility = View.GONE
                }
            }
        })
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    /**
     * A 10 ms duration hides the view almost instantly.
     */
    fun View.hideTop() =
        animate(this, ViewAlignment.Top, ViewVisibility.Hide, 10L)

    fun View.slideShowTop() =
        animate(this, ViewAlignment.Top, ViewVisibility.Show)

    fun View.slideHideTop() =
        animate(this, ViewAlignment.Top, ViewVisibility.Hide)

    fun View.slideShowBottom() =
        animate(this, ViewAlignment.Bottom, ViewVisibility.Show)

    fun View.slideHideBottom() =
        animate(this, ViewAlignment.Bottom, ViewVisibility.Hide)

    private sealed class ViewVisibility {
        object Show : ViewVisibility()
        object Hide : ViewVisibility()
    }

    private sealed class ViewAlignment {
        object Top : ViewAlignment()
        object Bottom : ViewAlignment()
    }
}
