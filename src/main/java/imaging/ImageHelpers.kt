/*
 * Small wrappers over image loading, file Uris and image URLs; toBitmap is the only one doing work
 * of its own.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.textutil.loadRemoteImageSimple
import java.io.File

object ImageLoader {
    fun load(view: ImageView, uri: Uri) = view.loadRemoteImageSimple(uri)

    /**
     * Draws [view] as it is laid out now into a new bitmap of its size.
     */
    fun toBitmap(view: View): Bitmap {
        // Both sizes are raised to at least 1 because createBitmap throws for zero, so a view not
        // yet laid out gives a blank 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

object FileUriHelper {
    fun toUri(file: File): Uri = Uri.fromFile(file)
}

object ImageUrlHelper {
    /**
     * Null for an empty path.
     */
    fun toUri(path: String?): Uri? =
        app.textutil.ImageUrlHelper.getImageUrl(path).takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
}

fun parseUri(value: String): Uri = Uri.parse(value)
