/*
 * Turns a failed language-identification task into a failed coroutine resume, passing a new
 * Exception instead of the one it received.
 */
package com.calnovo.sdk.base.presentation.utils

import com.google.android.gms.tasks.OnFailureListener
import java.util.Locale
import kotlin.coroutines.Continuation

internal class LanguageFailureCallback(
    private val continuation: Continuation<Locale>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(Exception()))
    }
}
