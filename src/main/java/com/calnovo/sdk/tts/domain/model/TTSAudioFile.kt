/*
 * Models one synthesized utterance: its key, text, mutable status and output directory, from which
 * the mp3 path, position and duration are derived lazily. These derived values are not parceled
 * and are recomputed on first access after unparceling.
 */
package com.calnovo.sdk.tts.domain.model

import android.media.MediaMetadataRetriever
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class TTSAudioFile(
    val utteranceKey: String,
    private val outputDir: File,
    val text: String,
    var status: TTSStatus = TTSStatus.Pending
) : Parcelable {
    // position is the first "_"-separated part of the utterance key
    @IgnoredOnParcel
    val position: Int by lazy {
        // For example, key "3_intro" gives 3; a non-numeric first part throws
        // NumberFormatException.
        utteranceKey.split("_").first().toInt()
    }

    @IgnoredOnParcel
    val file: File by lazy {
        File(outputDir, "$utteranceKey.mp3")
    }

    // get duration from file using MediaMetadataRetriever
    @IgnoredOnParcel
    val duration: Double by lazy {
        file.let {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(it.absolutePath)
            val duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toDouble()
            retriever.release()

            duration
        }
    }
}
