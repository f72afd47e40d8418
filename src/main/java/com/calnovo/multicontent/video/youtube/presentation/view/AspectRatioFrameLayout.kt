/*
 * Measures a frame whose shape follows the screen's orientation. The ratio computed from the
 * display size is applied to the parent's width in portrait or to its height in landscape, and
 * both dimensions are then forced to exact sizes before the children are measured.
 */
package com.calnovo.multicontent.video.youtube.presentation.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

// Sizes itself to the screen's aspect ratio, filling the width in portrait and the height in landscape.
@Suppress("DEPRECATION")
class AspectRatioFrameLayout(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Landscape returns width over height and portrait returns height over width, so a 1080x2340
     * portrait screen gives 2340/1080 ≈ 2.17.
     */
    private fun getScreenAspectRatio(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        val orientation = context.resources.configuration.orientation

        return if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels
        } else {
            displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val context = context
        val ratio =  getScreenAspectRatio(context)
        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
            val parentWidth = parentHeight * ratio
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(parentWidth.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY)
            )
        } else {
            val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Dividing by the ratio yields a wide strip: with width 1080 and ratio 2.17, the
            // height becomes about 498 px after truncation.
            val parentHeight = parentWidth / ratio
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(parentHeight.toInt(), MeasureSpec.EXACTLY)
            )
        }
    }
}
