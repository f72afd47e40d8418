/*
 * Small wrappers that put app.textutil image loading and URL resolution under the util package,
 * plus shortcuts for View visibility.
 */
package util

import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.textutil.loadRemoteImageSimple
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.io.File

object ImageLoader {
    fun load(view: ImageView, uri: Uri, vararg transformations: BitmapTransformation) =
        view.loadRemoteImageSimple(uri, *transformations)
}

object ImageUrlHelper {
    /**
     * The address of an image given as a full URL or as a path the image host serves.
     */
    fun resolve(url: String): Uri = Uri.parse(app.textutil.ImageUrlHelper.getImageUrl(url))

    /**
     * True for both null and zero-length text; a run of spaces counts as content.
     */
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()
}

object LocalImageHelper {
    fun fromFile(file: File): Uri = Uri.fromFile(file)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = View.GONE
}
