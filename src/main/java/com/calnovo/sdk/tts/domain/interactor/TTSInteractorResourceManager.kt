/*
 * Gives TTSInteractor its engine and the folder for its recordings. outputDir creates the cache
 * subfolder on every read, and createTextToSpeech turns the init status into a Boolean.
 */
package com.calnovo.sdk.tts.domain.interactor

import android.content.Context
import android.speech.tts.TextToSpeech
import java.io.File
import javax.inject.Inject

/**
 * Android side of the text-to-speech recording: the platform engine and the folder that holds the
 * recorded audio files.
 */
class TTSInteractorResourceManager @Inject constructor(private val context: Context) {

    /**
     * Recorded files go to the app's cache, so the system may reclaim them; they are only needed
     * while the player is open.
     */
    val outputDir: File
        get() = File(context.cacheDir, OUTPUT_FOLDER).apply { mkdirs() }

    /**
     * onInit receives true once the engine is ready to speak or record, false when it failed to
     * start.
     */
    fun createTextToSpeech(onInit: (Boolean) -> Unit): TextToSpeech =
        TextToSpeech(context.applicationContext) { status -> onInit(status == TextToSpeech.SUCCESS) }

    /**
     * Deletes only direct children. listFiles returns null when the folder cannot be listed, and
     * then nothing is deleted.
     */
    fun clearOutputDir() {
        outputDir.listFiles()?.forEach { it.delete() }
    }

    private companion object {
        const val OUTPUT_FOLDER = "tts"
    }
}
