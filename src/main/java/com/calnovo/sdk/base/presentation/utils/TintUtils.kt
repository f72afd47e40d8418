package com.calnovo.sdk.base.presentation.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.appcompat.content.res.AppCompatResources

/**
 * Returns null when the icon cannot be loaded.
 */
fun Context.tintIcon(iconRes: Int, colorRes: Int): Drawable? {
    val drawable = AppCompatResources.getDrawable(this, iconRes)?.let {
        val wrappedDrawable = DrawableCompat.wrap(it)
        var color = colorRes
        try {
            color = ContextCompat.getColor(this, colorRes)
        } catch (ex: Resources.NotFoundException) {
            // Not a color resource: the value is used as the color itself
        }
        // The tint goes on a mutated copy so other users of the same drawable keep their colour.
        DrawableCompat.setTint(it.mutate(), color)
        wrappedDrawable
    }
    return drawable
}

/**
 * The same tinting for callers that hold the context as an argument.
 */
@JvmName("tintIconFor")
fun tintIcon(context: Context, iconRes: Int, colorRes: Int): Drawable? = context.tintIcon(iconRes, colorRes)
