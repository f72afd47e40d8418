package app.textutil

import android.net.Uri
import java.io.File

/**
 * @return a URI built from this file's URI string using [ImageUrlHelper].
 */
fun File.toUri(): Uri = ImageUrlHelper.parseUri(this.toURI().toString())
