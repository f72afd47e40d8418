/*
 * On every download progress event, dismisses the forbidden-error dialog when one exists and is
 * currently added.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.sdk.base.presentation.events.Event

private suspend fun CylaDorActivity.subscribeDownloadProgressEvents() = eventManager.subscribe(Event.DownloadProgressEvent::class.java) {
    forbiddenErrorDialog?.run {
        if (isAdded) {
            forbiddenErrorDialog?.dismiss()
        }
    }
}
