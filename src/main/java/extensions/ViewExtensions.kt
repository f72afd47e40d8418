/*
 * Visibility, pixel and image helpers: hide and show alias gone and visible, so a hidden view
 * gives up its layout space and only invisible keeps it; the vararg forms apply that to each view.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.textutil.loadRemoteImageSimple
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() = gone()

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() = visible()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun show(vararg views: View) = views.forEach { it.show() }

fun hide(vararg views: View) = views.forEach { it.hide() }

/**
 * Makes the view visible and fades it in from transparent over [durationTransition] ms.
 */
fun View.fade(durationTransition: Long) {
    // Alpha drops to 0 before the view turns visible, so no frame shows at full opacity.
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(durationTransition).start()
}

/**
 * Truncates: 5 dp at density 2.625 is 13.125, so 13 px.
 */
fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/**
 * CSS pixels (as a WebView's scripts report them) to device pixels.
 */
fun Int.toRealPixels(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/**
 * The activity behind this context, unwrapping context wrappers; null when there is none.
 */
fun Context.getHostActivity(): Activity? {
    var context: Context? = this
    // Each wrapper is checked, then unwrapped, since the activity may sit several wrappers deep;
    // the first base that is no ContextWrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Loads the image at [uri] with Glide, applying [transformations]; a null uri leaves the view as
 * it is.
 */
fun ImageView.load(uri: Uri?, vararg transformations: BitmapTransformation) {
    uri?.let { loadRemoteImageSimple(it, *transformations) }
}
