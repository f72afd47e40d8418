/*
 * Reacts to finished story-ad downloads while the reader is resumed: the owner's presenter marks
 * the ad completed, and only on success is an ad-available event with the same five identifiers
 * published.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event
import kotlinx.coroutines.launch

internal suspend fun BaseReaderActivity.onSubscribeDownloadStoryAdCompleted(owner: HtmlReaderActivity) {
    // Runs the subscription on each resume and cancels its coroutine when the activity leaves
    // RESUMED.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.DownloadStoryAdCompletedEvent::class.java) {
            val event = it as Event.DownloadStoryAdCompletedEvent

            val result = owner.mainPresenter.setAdCompleted(
                publicationId = event.publicationId,
                issueId = event.issueId,
                storyId = event.storyId,
                adId = event.adId,
                index = event.index
            )

            if (result) {
                val adEvent = Event.AdAvailableEvent(
                    publicationId = event.publicationId,
                    issueId = event.issueId,
                    storyId = event.storyId,
                    adId = event.adId,
                    index = event.index
                )

                // A separate coroutine on readerScope publishes the event, so the handler returns
                // without waiting.
                owner.readerScope.launch {
                    owner.eventManager.invokeEvent(adEvent)
                }
            }
        }
    }
}
