/*
 * Shows a bookmark icon that, on play, bounces to 1.2 times its size and, 750 ms after starting,
 * slides down out of place. The lazily built animators are reused across plays, while each play
 * wraps them in a new AnimatorSet that is kept so stop can cancel it.
 */
package com.calnovo.sdk.bookmarks.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.textutil.ViewUtils
import com.calnovo.sdk.R as ResourceIds

class BookmarkAnimation(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    private val scaleXAnim by lazy {
        ObjectAnimator.ofFloat(this, "scaleX", 1.2f).apply {
            interpolator = BounceInterpolator()
            duration = 350L
        }
    }

    private val scaleYAnim by lazy {
        ObjectAnimator.ofFloat(this, "scaleY", 1.2f).apply {
            interpolator = BounceInterpolator()
            duration = 350L
        }
    }

    private val bounceAnim by lazy {
        AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
        }
    }

    /**
     * Moves down by the view's layout height plus the reader bottom bar height. Because the
     * property is lazy, both values are read only once, at the first play.
     */
    private val moveDownAnim by lazy {
        ObjectAnimator.ofFloat(this, "translationY",
            (layoutParams.height + resources.getDimension(ResourceIds.dimen.reader_bottom_bar_height))
        ).apply {
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    ViewUtils.finishAnimation(this@BookmarkAnimation)
                }
            })
        }
    }

    private var runningSet: AnimatorSet? = null

    fun play() {
        ViewUtils.prepareForAnimation(this)

        val set = AnimatorSet()
        set.play(bounceAnim)
        // The move waits for both a 750 ms delay and the 350 ms bounce, which start together, so
        // it begins at 750 ms.
        set.play(moveDownAnim).after(750L).after(bounceAnim)
        set.start()
        runningSet = set
    }

    fun stop() {
        runningSet?.cancel()
        runningSet = null
        this.clearAnimation()
    }
}
