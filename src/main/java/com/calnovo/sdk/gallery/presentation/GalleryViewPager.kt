/*
 * ViewPager for the gallery, whose pages hold ImageViewTouch views. canScroll asks the image
 * whether it can still move by dx, so a drag pans a zoomed image before the page turns. The touch
 * overrides swallow the IllegalArgumentException that a stale pointer index raises and report the
 * event as not handled.
 */
package com.calnovo.sdk.gallery.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * Pager of the photo gallery. A zoomed image keeps the horizontal drag for itself until it reaches
 * its edge; only then does the pager turn the page.
 */
class GalleryViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v is ImageViewTouch) {
            // The image answers for itself, without checkV or the touch point; every other view
            // gets ViewPager's default test.
            return v.canScroll(dx)
        }
        return super.canScroll(v, checkV, dx, x, y)
    }

    /**
     * A pinch that ends with one finger can hand ViewPager a pointer index it no longer has; such a
     * gesture is left to the image instead of crashing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
