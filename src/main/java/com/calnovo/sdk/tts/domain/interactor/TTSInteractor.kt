package com.calnovo.sdk.tts.domain.interactor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.tts.domain.model.TTSAudioFile
import com.calnovo.sdk.tts.domain.model.TTSStatus
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

/**
 * Records a story's text to audio files with the platform text-to-speech engine.
 *
 * The text is split into utterances of at most the engine's input limit, cut at sentence ends.
 * Each utterance is written to its own file; files are handed to the audio listener in reading
 * order as soon as they and every file before them are recorded, so playback can start while the
 * rest of the story is still being recorded.
 */
class TTSInteractor @Inject constructor(
    private val resourceManager: TTSInteractorResourceManager,
    private val languageIdentifierManager: LanguageIdentifierManager
) {

    private var textToSpeech: TextToSpeech? = null
    private var onFilesSuccess: ((List<TTSAudioFile>, Boolean) -> Unit)? = null
    private var onFilesError: (() -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val files = mutableListOf<TTSAudioFile>()
    // Number of files, counted from the first, already handed to the listener.
    private var delivered = 0

    /**
     * onFilesSuccess gets each new run of recorded files and whether the last file of the story is
     * among them; onFilesError is called once if the engine cannot record the story. Both are
     * called on the main thread.
     */
    fun setOnAudioListeners(
        onFilesSuccess: (files: List<TTSAudioFile>, areFilesFinished: Boolean) -> Unit,
        onFilesError: () -> Unit
    ) {
        this.onFilesSuccess = onFilesSuccess
        this.onFilesError = onFilesError
    }

    /**
     * Starts recording the given plain text; returns once every utterance is queued. Empty text
     * reports an error.
     */
    suspend fun recordSpeech(contents: String) {
        val chunks = splitIntoUtterances(contents)
        if (chunks.isEmpty()) {
            notifyError()
            return
        }
        val locale = try {
            languageIdentifierManager.identifyLanguage(contents)
        } catch (e: Exception) {
            Timber.w(e, "Language of the story could not be identified")
            Locale.getDefault()
        }
        val engine = startEngine() ?: run {
            notifyError()
            return
        }
        if (engine.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
            engine.language = locale
        }

        resourceManager.clearOutputDir()
        val outputDir = resourceManager.outputDir
        val storyKey = contents.hashCode().toUInt().toString()
        synchronized(files) {
            files.clear()
            delivered = 0
            chunks.forEachIndexed { index, text ->
                files.add(TTSAudioFile("${index}_$storyKey", outputDir, text))
            }
        }
        engine.setOnUtteranceProgressListener(progressListener)
        files.toList().forEach { file ->
            file.status = TTSStatus.Generating
            val result = engine.synthesizeToFile(file.text, Bundle(), file.file, file.utteranceKey)
            if (result != TextToSpeech.SUCCESS) {
                file.status = TTSStatus.Errored
                notifyError()
                return
            }
        }
    }

    /**
     * Stops any recording in progress, shuts the engine down and deletes the recorded files.
     */
    fun release() {
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
        onFilesSuccess = null
        onFilesError = null
        synchronized(files) {
            files.clear()
            delivered = 0
        }
        resourceManager.clearOutputDir()
    }

    // The engine may report on the main thread before its constructor has returned here, so the
    // callback only passes the result on, and the engine is kept from this thread.
    private suspend fun startEngine(): TextToSpeech? = textToSpeech ?: run {
        val ready = CompletableDeferred<Boolean>()
        val engine = resourceManager.createTextToSpeech { ready.complete(it) }
        if (ready.await()) {
            engine.also { textToSpeech = it }
        } else {
            engine.shutdown()
            null
        }
    }

    private val progressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) = Unit

        override fun onDone(utteranceId: String?) {
            val ready: List<TTSAudioFile>
            val finished: Boolean
            synchronized(files) {
                files.firstOrNull { it.utteranceKey == utteranceId }?.status = TTSStatus.Completed
                // Only an unbroken run of recorded files after the ones already delivered is
                // handed on, so the playlist stays in reading order.
                var end = delivered
                while (end < files.size && files[end].status == TTSStatus.Completed) end++
                ready = files.subList(delivered, end).toList()
                delivered = end
                finished = end == files.size
            }
            if (ready.isNotEmpty()) {
                mainHandler.post { onFilesSuccess?.invoke(ready, finished) }
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            synchronized(files) {
                files.firstOrNull { it.utteranceKey == utteranceId }?.status = TTSStatus.Errored
            }
            notifyError()
        }
    }

    private fun notifyError() {
        mainHandler.post { onFilesError?.invoke() }
    }

    /**
     * Cuts the text into pieces of at most maxInputLength characters, at a sentence end where
     * possible, else at a space.
     */
    private fun splitIntoUtterances(text: String): List<String> {
        val maxLength = TextToSpeech.getMaxSpeechInputLength().coerceAtMost(MAX_UTTERANCE_LENGTH)
        val result = mutableListOf<String>()
        var rest = text.replace(WHITESPACE, " ").trim()
        while (rest.isNotEmpty()) {
            if (rest.length <= maxLength) {
                result.add(rest)
                break
            }
            val window = rest.substring(0, maxLength)
            var cut = SENTENCE_ENDS.maxOf { window.lastIndexOf(it) }
            cut = if (cut > 0) cut + 1 else window.lastIndexOf(' ').takeIf { it > 0 } ?: maxLength
            result.add(rest.substring(0, cut).trim())
            rest = rest.substring(cut).trim()
        }
        return result.filter { it.isNotBlank() }
    }

    private companion object {
        const val MAX_UTTERANCE_LENGTH = 1000
        val SENTENCE_ENDS = listOf(". ", "! ", "? ", "; ")
        val WHITESPACE = Regex("\\s+")
    }
}
