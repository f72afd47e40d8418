/*
 * Lifecycle states for an utterance, each a parcelable singleton, so states compare by identity.
 */
package com.calnovo.sdk.tts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TTSStatus : Parcelable {
    @Parcelize
    object Pending : TTSStatus()

    @Parcelize
    object Generating : TTSStatus()

    @Parcelize
    object Completed : TTSStatus()

    @Parcelize
    object Errored : TTSStatus()
}
