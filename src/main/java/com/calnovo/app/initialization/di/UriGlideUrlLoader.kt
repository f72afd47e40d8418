/*
 * Loads Uri images as HTTP URLs. The factory gets Glide's GlideUrl-to-stream loader and wraps it.
 * Then getUrl rewrites each Uri into a URL string with an added h query parameter before that
 * loader fetches it.
 */
package com.calnovo.app.initialization.di

import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class UriGlideUrlLoader private constructor(
    urlLoader: ModelLoader<GlideUrl, InputStream>
) : BaseGlideUrlLoader<Uri>(urlLoader) {
    /**
     * Accepts every Uri without looking at its scheme or host.
     */
    override fun handles(model: Uri): Boolean {
        return true
    }

    // Requests every image with a fixed height query parameter.
    override fun getUrl(uri: Uri, width: Int, height: Int, options: Options?): String {
        return uri.buildUpon().appendQueryParameter("h", 675.toString())
            .build()
            .toString()
    }

    class UriModelLoaderFactory : ModelLoaderFactory<Uri, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
            // The real stream fetch uses whatever loader Glide has registered for GlideUrl.
            val urlLoader: ModelLoader<GlideUrl, InputStream> =
                multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            return UriGlideUrlLoader(urlLoader)
        }

        override fun teardown() {
            // Do nothing
        }
    }
}
