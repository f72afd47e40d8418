/*
 * Wraps an Android Context so callers can read strings, check installed apps and launch
 * activities; subclasses may replace the context, since it is a protected var.
 */
package com.calnovo.core.domain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat

open class ContextHelper(protected var context: Context) {
    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context.getString(resId, *formatArgs)
    }

    fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for unknown packages, which becomes false.
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun startActivity(intent: Intent, bundle: Bundle? = null) {
        ContextCompat.startActivity(context, intent, bundle)
    }
}
