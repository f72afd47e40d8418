package com.calnovo.sdk.base.presentation.utils

import com.google.android.gms.tasks.OnFailureListener as f_2
import java.util.Locale
import kotlin.coroutines.Continuation

internal class LanguageFailureCallback(
    private val continuation: Continuation<Locale>
) : f_2 {
    /**
     * The original exception is dropped; callers see only a plain Exception.
     */
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(Exception()))
    }
}
