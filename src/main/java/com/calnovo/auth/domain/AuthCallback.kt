/*
 * Auth flow callbacks; all but onRedirect, a default no-op, need implementing.
 */
package com.calnovo.auth.domain

import android.net.Uri

interface AuthCallback {
    fun onTokenReceived(token: String)
    fun onRedirect(responseUri: Uri) {}
    fun onOutcome(success: () -> Unit, failure: () -> Unit)
    fun onDismissed()
}
