/*
 * View, image and dialog helpers, mostly delegating to app.textutil. show/visible and hide/gone
 * are aliases, and the isX checks compare exact visibility values.
 */
package viewutils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.textutil.loadRemoteImageSimple
import app.textutil.loadRemoteImageWithOptions
import app.textutil.makeSnackbar
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestListener
import com.google.android.material.snackbar.Snackbar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

/**
 * For an INVISIBLE view, both isGone and isVisible are false, so neither check is the negation of
 * the other.
 */
fun View.isGone(): Boolean = visibility == View.GONE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * The address of an image given as a full URL or as a path the image host serves.
 */
fun getImageUrl(path: String?): String = app.textutil.ImageUrlHelper.getImageUrl(path)

/**
 * The url is parsed as given, without getImageUrl resolution, so the caller supplies a full
 * address.
 */
fun ImageView.load(
    url: String,
    listener: RequestListener<Drawable>? = null,
    transformations: Array<out BitmapTransformation> = emptyArray(),
) = loadRemoteImageWithOptions(Uri.parse(url), listener, transformations)

fun ImageView.loadCover(url: String) = loadRemoteImageSimple(Uri.parse(url))

/**
 * Drops the text and its links, so a released description holds on to nothing.
 */
fun TextView.recycleResizable() {
    movementMethod = null
    text = null
}

/**
 * A snackbar with [message] on this activity's content, not yet shown; null without a content view.
 */
fun Activity.createSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG): Snackbar? =
    makeSnackbar(message, duration)

object ActivityDialogUtils {
    /**
     * Dismisses every dialog fragment the activity shows.
     */
    fun dismissDialogs(activity: AppCompatActivity) {
        // Only fragments held directly by the activity's manager are seen; dialogs in child
        // fragment managers stay open. dismissAllowingStateLoss lets this run after
        // onSaveInstanceState without throwing.
        activity.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }
}
