/*
 * Offers object-style calls that load a remote image into a view. A string URL is parsed into a
 * Uri first. Every path ends in the loadRemoteImageSimple ImageView extension, with the given
 * Glide transformations spread through unchanged.
 */
package app.textutil

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * The image loading calls for callers that pass the target view as an argument; each one goes
 * through the ImageView extensions in ImageLoader.kt, with the placeholder shown while loading.
 */
object ImageLoader {

    fun load(target: ImageView, url: Uri, vararg transformations: BitmapTransformation) {
        target.loadRemoteImageSimple(url, *transformations)
    }

    /**
     * The string is parsed with Uri.parse through ImageUrlHelper, then handed to the Uri overload.
     */
    fun load(target: ImageView, url: String, vararg transformations: BitmapTransformation) {
        load(target, ImageUrlHelper.parseUri(url), *transformations)
    }

    /**
     * loadImage and loadInto are the same call as load under other names.
     */
    fun loadImage(target: ImageView, url: String, vararg transformations: BitmapTransformation) {
        load(target, url, *transformations)
    }

    fun loadInto(target: ImageView, url: String, vararg transformations: BitmapTransformation) {
        load(target, url, *transformations)
    }

    /**
     * This overload takes exactly one transformation rather than a vararg.
     */
    fun loadRemoteImageSimple(target: ImageView, url: Uri, transformation: BitmapTransformation) {
        target.loadRemoteImageSimple(url, transformation)
    }
}
