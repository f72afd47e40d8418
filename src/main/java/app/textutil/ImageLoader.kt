/*
 * Loads remote images into ImageViews with Glide and renders views into bitmaps. Each load shares
 * the same request options: a placeholder that also serves as the error image, plus any caller
 * transformations. Each load pairs the main request with a thumbnail request for the same URI. The
 * variants differ in a memory-capped size override, an optional listener and GIF handling, or a
 * timestamp signature. URIs for which isNonEmpty is false only log a warning and leave the view
 * untouched.
 */
package app.textutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.calnovo.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import kotlin.math.min
import kotlin.math.sqrt

private val TAG = ImageView::class.java.simpleName

// Caps the size by a bound derived from the square root of a sixteenth of the runtime's total memory.
private fun limitByMemory(size: Int): Int {
    // With a total memory of 268,435,456 bytes, dividing by 16 gives 16,777,216, whose square root
    // is 4096. Sizes above 4096 px are therefore cut to 4096, while 1080 stays 1080.
    val maximumSize = calculateMaxSize(
        sqrt(Runtime.getRuntime().totalMemory().toDouble() / 16),
    )
    return min(size, maximumSize)
}

/**
 * The bound as a whole number of pixels, at least 1.
 */
private fun calculateMaxSize(bound: Double): Int = bound.toInt().coerceAtLeast(1)

/**
 * One instance per request keeps the main and thumbnail requests configured alike.
 */
private fun buildRequestOptions(
    transformations: Array<out BitmapTransformation>
): RequestOptions = RequestOptions()
    .placeholder(R.drawable.placeholder)
    .error(R.drawable.placeholder)
    .transform(*transformations)

fun ImageView.loadRemoteImage(
    imageUrl: Uri,
    vararg transformations: BitmapTransformation
) {
    if (imageUrl.isNonEmpty) {
        // The dimension is truncated to whole pixels before the memory cap, and the result is used
        // for both width and height.
        val size = limitByMemory(
            context.resources.getDimension(R.dimen.zsdk_scaled_down_image_max_size)
                .toInt(),
        )
        val context = this.context
        Glide.with(context)
            .load(imageUrl)
            .apply(buildRequestOptions(transformations))
            .override(size, size)
            .transition(DrawableTransitionOptions())
            .thumbnail(
                Glide.with(context)
                    .load(imageUrl)
                    .apply(buildRequestOptions(transformations))
                    .transition(DrawableTransitionOptions()),
            )
            .into(this)
    } else Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
}

fun ImageView.loadRemoteImageWithOptions(
    imageUrl: Uri,
    listener: RequestListener<Drawable>? = null,
    transformations: Array<out BitmapTransformation>,
    asGif: Boolean = false
) {
    if (imageUrl.isNonEmpty) {
        val context = this.context
        Glide.with(context)
            .load(imageUrl)
            .apply(buildRequestOptions(transformations))
            .transition(DrawableTransitionOptions())
            .thumbnail(
                Glide.with(context)
                    .load(imageUrl)
                    .apply(buildRequestOptions(transformations))
                    .transition(DrawableTransitionOptions()),
            )
            .apply {
                // The listener and dontTransform attach to the main request only, so the thumbnail
                // still applies the transformations.
                listener?.let { this.listener(it) }
                if (asGif) dontTransform()
            }
            .into(this)
    } else
        Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
}

/**
 * Same as the options variant with no listener and asGif left false.
 */
fun ImageView.loadRemoteImageSimple(
    imageUrl: Uri,
    vararg transformations: BitmapTransformation
) = loadRemoteImageWithOptions(imageUrl, null, transformations)

fun AppCompatImageView.loadRemoteImageWithSignature(
    imageUrl: Uri,
    vararg transformations: BitmapTransformation
) {
    if (imageUrl.isNonEmpty) {
        val context = this.context
        // A timestamp signature keeps Glide from reusing a cached image.
        Glide.with(context)
            .load(imageUrl)
            .apply(buildRequestOptions(transformations))
            .transition(DrawableTransitionOptions())
            .signature(ObjectKey(System.currentTimeMillis().toString()))
            .thumbnail(
                Glide.with(context)
                    .load(imageUrl)
                    .apply(buildRequestOptions(transformations))
                    .transition(DrawableTransitionOptions()),
            )
            .into(this)
    } else
        Log.w(TAG, "Unable to load Remote resource (URL is EMPTY)")
}

/**
 * Uses the view's current width and height, so it must be laid out first; Bitmap.createBitmap
 * throws for a zero size. ARGB_8888 takes 4 bytes per pixel, so a 100 by 50 view needs 20,000
 * bytes.
 */
fun View.captureViewBitmap(): Bitmap {
    val returnedBitmap = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(returnedBitmap)
    draw(canvas)
    return returnedBitmap
}
