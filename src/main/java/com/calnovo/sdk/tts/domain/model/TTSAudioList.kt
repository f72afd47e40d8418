/*
 * Holds utterance files in insertion or given index order, supports lookup by position or key, and
 * summarizes total duration and completion.
 */
package com.calnovo.sdk.tts.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TTSAudioList(val list: MutableList<TTSAudioFile> = mutableListOf()) :
    Parcelable {

    fun add(file: TTSAudioFile) {
        list.add(file)
    }

    fun clear() {
        list.clear()
    }

    fun add(index: Int, file: TTSAudioFile) {
        list.add(index, file)
    }

    fun get(index: Int): TTSAudioFile {
        return list[index]
    }

    fun get(utteranceKey: String): TTSAudioFile? {
        // With duplicate keys the earliest entry wins; an absent key gives null.
        return list.firstOrNull { it.utteranceKey == utteranceKey }
    }

    fun getDuration(): Double {
        // Reads metadata for every file not yet measured; empty gives 0.0.
        return list.sumOf { it.duration }
    }

    fun isComplete(): Boolean {
        // An empty list counts as complete.
        return list.all { it.status == TTSStatus.Completed }
    }
}
