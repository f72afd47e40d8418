/*
 * Adds a String shorthand for Uri.parse.
 */
package textutil

import android.net.Uri

fun String.parseUri(): Uri = Uri.parse(this)
