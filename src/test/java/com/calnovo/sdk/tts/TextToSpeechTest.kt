/*
 * Opens the article reader on two articles, moves to the second story, and starts the speech
 * player from the text-tools dialog while the phone is muted. It then checks the volume toast, the
 * story title, that playback starts, that the recorded utterances hold the story's text without
 * markup, and the media notification. After that it drives pause, play, next, previous and speed
 * through the player's controls. Speech goes through RecordingEngine, installed by Config as the
 * shadow of TextToSpeech.
 */
package com.calnovo.sdk.tts

import android.app.NotificationManager
import android.media.AudioManager
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import android.widget.TextView
import com.calnovo.app.start.AppDriver
import com.calnovo.app.start.WithBackend
import com.calnovo.sdk.R
import com.calnovo.sdk.ReaderDriver
import com.calnovo.sdk.article.domain.model.IssueArticleId
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment
import com.calnovo.sdk.tts.player.NotificationPlayer
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Job 48: the text-to-speech player reads the story open in the reader: play, pause, next, previous, speed, notification. */
@RunWith(WithBackend::class)
@Config(shadows = [RecordingEngine::class])
class TextToSpeechTest {

    @Test
    fun playerReadsTheStoryOpenInTheReader() {
        ReaderDriver.startApp()
        val audio = AppDriver.app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0) // the phone is muted
        val articles = listOf(IssueArticleId(3003, 40031), IssueArticleId(3021, 40212))
        // The log size is taken before opening, so the wait below counts only requests made after
        // this point.
        val earlier = StubServer.startOnce().requestLog().size
        val reader = ReaderDriver.open { openArticles(articles, 0, "explore") } as ArticleReaderActivity
        reader.binding.viewpagerHtmlReader.currentItem = 1
        // Story 40212 is requested only after the pager moves to it.
        assertTrue(AppDriver.until(20) { StubServer.startOnce().requestLog().drop(earlier).any { it.contains("/stories/40212?") } })
        val pager = reader.binding.viewpagerHtmlReader
        // A lambda, because the fragment's view may not exist yet; view?. yields null until it
        // does.
        val page = { (pager.adapter!!.instantiateItem(pager, 1) as Fragment).view?.findViewById<WebView>(R.id.reader_webview) }
        // A file: URL means the downloaded story is in the WebView, so the tools have a story to
        // read.
        assertTrue(AppDriver.until(20) { page()?.let { shadowOf(it).lastLoadedUrl?.startsWith("file:") } == true }) // the story is shown
        reader.findViewById<View>(R.id.text_tools)!!.performClick()
        AppDriver.idle()
        val tools = reader.supportFragmentManager.findFragmentByTag(TextToolsDialogFragment.TAG) as TextToolsDialogFragment
        val speak = tools.requireView().findViewById<View>(R.id.v_tts_area)!!
        assertEquals(View.VISIBLE, speak.visibility)
        speak.performClick()

        val player = ReaderDriver.next() as ArticlePlayerActivity
        // Volume was set to 0 above, so starting the player shows the turn-volume-up toast.
        assertEquals(AppDriver.app.getString(R.string.zsdk_tts_turn_volume_up), ShadowToast.getTextOfLatestToast())
        // Volume is raised again only after the toast has been checked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)
        assertEquals("Slow trains of the north", player.findViewById<TextView>(R.id.tv_story_title)!!.text.toString())
        val exo = player.findViewById<PlayerView>(R.id.player_view)!!.player!!
        assertTrue(AppDriver.until(20) { exo.isPlaying })
        // Joins every recorded utterance; recorded is static, so texts from earlier tests in the
        // same process may also appear here.
        val spoken = RecordingEngine.recorded.joinToString(" ")
        assertTrue(spoken.contains("Bring a book, and a window seat on the left.") && !spoken.contains("<")) // the text, not the markup
        val notifications = shadowOf(AppDriver.app.getSystemService(NotificationManager::class.java)!!)
        // The notification is posted asynchronously and is looked up by NotificationPlayer's id.
        assertTrue(AppDriver.until(10) { notifications.getNotification(NotificationPlayer.NOTIFICATION_ID) != null })
        assertEquals("Slow trains of the north",
            notifications.getNotification(NotificationPlayer.NOTIFICATION_ID).extras.getCharSequence("android.title").toString())

        player.findViewById<View>(R.id.exo_pause)!!.performClick()
        assertTrue(AppDriver.until(5) { !exo.isPlaying })
        player.findViewById<View>(R.id.exo_play)!!.performClick()
        assertTrue(AppDriver.until(5) { exo.isPlaying })
        // The story is one utterance: next stays on it, previous starts it again.
        player.findViewById<View>(R.id.exo_ffwd)!!.performClick()
        // There is only one media item, so the index stays at 0.
        assertEquals(0, exo.currentMediaItemIndex)
        player.findViewById<View>(R.id.exo_rew)!!.performClick()
        assertEquals(0L, exo.currentPosition)
        val speed = player.findViewById<TextView>(R.id.exo_velocity)!!
        speed.performClick()
        // One click moves the speed to 1.5x, and the label and the player's parameters must agree
        // on it.
        assertEquals("1.5x", speed.text.toString())
        assertEquals(1.5f, exo.playbackParameters.speed)
    }
}
