package com.calnovo.sdk.base.presentation.utils

import com.google.android.gms.tasks.OnSuccessListener as g_2

internal class LanguageSuccessCallback(
    private val function: Function1<String, Unit>
) : g_2<Any?> {
    override fun onSuccess(languageTag: Any?) {
        // Throws ClassCastException if the result is not a String.
        this.function(languageTag as String)
    }
}
