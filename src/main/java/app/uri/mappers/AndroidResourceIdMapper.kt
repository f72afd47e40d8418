package app.uri.mappers

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import app.image.request.RequestContext
import app.image.uri.ImageUri
import app.image.uri.ImageUris

class AndroidResourceIdMapper : Mapper<Any, ImageUri?> {
    override fun map(input: Any, requestContext: RequestContext): ImageUri? {
        // The input must be a Number, otherwise the cast throws ClassCastException. A Long is
        // narrowed with `toInt()`.
        return mapResourceId((input as Number).toInt(), requestContext)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun resourceExists(resId: Int, context: Context): Boolean {
        val resources = context.resources
        return try {
            // `getResourceEntryName` throws NotFoundException for an unknown id, and that
            // exception is turned into false here.
            resources.getResourceEntryName(resId) != null
        } catch (ignore: Resources.NotFoundException) {
            false
        }
    }

    fun mapResourceId(resId: Int, requestContext: RequestContext): ImageUri? {
        if (!resourceExists(resId, requestContext.context)) {
            return null
        }

        val uri = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://" +
            "${requestContext.context.packageName}/$resId"
        return ImageUris.parse(uri)
    }
}
