/*
 * Gathers pass-through helpers for image paths, URIs and configured values. Most return their
 * input, or a plain library result, without changes.
 */
package app.textutil

import android.net.Uri

/**
 * Small helpers for image paths and configured values.
 */
object ImageUrlHelper {

    /**
     * Configured ids (the support desk app and client ids) reach the app in this form and are
     * handed back unchanged: no decoder is part of this build.
     */
    fun decrypt(value: String): String = value

    fun parseUri(value: String): Uri = Uri.parse(value)

    /**
     * Returns true for both null and the empty sequence.
     */
    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /**
     * Image paths from the services are already complete URLs, so they are used as given.
     */
    fun getImageUrl(path: String?): String = path.orEmpty()

    /**
     * Like getImageUrl: a null path becomes an empty string, and any other path is returned as
     * given.
     */
    fun buildImageUrl(path: String?): String = getImageUrl(path)

    fun toImageUrl(path: String?): String = getImageUrl(path)
}

/**
 * Same as ImageUrlHelper.decrypt: the value is handed back unchanged.
 */
fun decrypt(value: String): String = ImageUrlHelper.decrypt(value)

/**
 * False for Uri.EMPTY and for any URI whose text is empty.
 */
val Uri.isNonEmpty: Boolean
    get() = this != Uri.EMPTY && toString().isNotEmpty()
