package com.calnovo.sdk.tts

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.util.ReflectionHelpers

/**
 * The device's speech engine in the player test, on Robolectric's shadow of it: ready once bound, it
 * records each utterance as a silent 16-bit stereo WAV (the host has no voice) of 200 ms a character, whose
 * length the device's media framework then reports, and tells the app each utterance is done.
 */
@Implements(TextToSpeech::class)
class RecordingEngine : ShadowTextToSpeech() {

    @RealObject
    private lateinit var engine: TextToSpeech

    @Implementation
    override fun initTts(): Int {
        // The real constructor holds the app's listener by now; the shadow's copy of it may come later, on the app's thread.
        val listener = ReflectionHelpers.getField<TextToSpeech.OnInitListener>(engine, "mInitListener")
        // As on a busy device, the main thread hears that the engine is ready before the constructor has returned.
        val reported = CountDownLatch(1)
        Handler(Looper.getMainLooper()).post {
            listener.onInit(TextToSpeech.SUCCESS)
            reported.countDown()
        }
        if (Looper.myLooper() != Looper.getMainLooper()) reported.await(20, TimeUnit.SECONDS)
        return TextToSpeech.SUCCESS
    }

    @Implementation
    override fun synthesizeToFile(text: CharSequence, params: Bundle?, file: File, utteranceId: String): Int {
        val millis = 200 * text.length
        val samples = RATE / 1000 * millis
        file.writeBytes(ByteBuffer.allocate(44 + 4 * samples).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + 4 * samples).put("WAVEfmt ".toByteArray())
            putInt(16).putShort(1).putShort(2).putInt(RATE).putInt(4 * RATE).putShort(4).putShort(16)
            put("data".toByteArray()).putInt(4 * samples)
        }.array())
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "$millis")
        recorded.add(text.toString())
        utteranceProgressListener?.run {
            onStart(utteranceId)
            onDone(utteranceId)
        }
        return TextToSpeech.SUCCESS
    }

    companion object {
        private const val RATE = 48000
        val recorded: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
