/*
 * Builds a view intent for a URI, granting read access when it is a content URI.
 */
package app.intent

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri

fun createViewIntent(uri: Uri): Intent {
    return Intent(Intent.ACTION_VIEW, uri).apply {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
