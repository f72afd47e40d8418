/*
 * Forwards the identification result, cast to String, to the function given; in the shown code,
 * that function is a LanguageTagCallback.
 */
package com.calnovo.sdk.base.presentation.utils

import com.google.android.gms.tasks.OnSuccessListener

internal class LanguageSuccessCallback(
    private val function: Function1<String, Unit>
) : OnSuccessListener<Any?> {
    override fun onSuccess(languageTag: Any?) {
        this.function(languageTag as String)
    }
}
