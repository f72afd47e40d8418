package imageloading

import android.net.Uri
import android.widget.ImageView
import app.textutil.loadRemoteImageSimple
import java.io.File

/**
 * An image kept in a local file.
 */
class FileImageSource(val file: File)

/**
 * The image at [url] (a full address or a path the image host serves).
 */
fun imageSource(url: String): Uri = Uri.parse(url.toImageUrl())

fun ImageView.loadImage(source: FileImageSource) = loadImage(source.file.toUri())

fun ImageView.loadImage(uri: Uri) = loadRemoteImageSimple(uri)

fun ImageView.loadImage(url: String) = loadImage(Uri.parse(url))

fun ImageView.load(uri: Uri) = loadImage(uri)

fun File.toUri(): Uri = Uri.fromFile(this)

/**
 * The same address over https, e.g. "http://host/a.jpg" gives "https://host/a.jpg".
 */
fun String.getHttpsPath(): String = if (startsWith("http://")) "https://" + removePrefix("http://") else this

fun String.toImageUrl(): String = app.textutil.ImageUrlHelper.toImageUrl(this)

object ImageUrlHelper {
    fun toUrl(path: String?): Uri = Uri.parse(app.textutil.ImageUrlHelper.getImageUrl(path))
}
