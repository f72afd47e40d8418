/*
 * Makes every Uri image load in Glide go through UriGlideUrlLoader, which turns the Uri into a URL
 * request instead of using Glide's default Uri handling.
 */
package com.calnovo.app.initialization.di

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    /**
     * Glide modules declared in the manifest are not read, so only this annotated module
     * configures Glide.
     */
    override fun isManifestParsingEnabled(): Boolean = false

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        registry.replace(Uri::class.java, InputStream::class.java, UriGlideUrlLoader.UriModelLoaderFactory())
    }
}
