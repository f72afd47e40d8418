/*
 * Reacts to finished story downloads while the reader is resumed: the presenter marks the story
 * completed by publication, issue and index, and on success a loaded story list gets its item
 * flagged and a story-available event is published.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import kotlinx.coroutines.launch

internal suspend fun BaseReaderActivity.onSubscribeDownloadStoryCompleted(owner: HtmlReaderActivity) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.DownloadStoryCompletedEvent::class.java) { event ->
            val e = event as Event.DownloadStoryCompletedEvent

            val isStoryCompleted = owner.mainPresenter.setStoryCompleted(
                e.publicationId,
                e.issueId,
                e.index
            )

            if (isStoryCompleted) {
                // Nothing is announced until the story list has been loaded; a story the list doesn't hold yet is only announced
                owner.stories?.let { stories ->
                    (stories.getOrNull(e.index) as? StoryViewItem)?.isCompleted = true

                    // Sent even when nothing was flagged above: an index outside the list or a
                    // non-StoryViewItem entry is skipped, so with three stories and index 5 only
                    // this event goes out.
                    val storyEvent = Event.StoryAvailableEvent(
                        publicationId = e.publicationId,
                        issueId = e.issueId,
                        storyId = e.storyId,
                        index = e.index
                    )

                    owner.readerScope.launch {
                        owner.eventManager.invokeEvent(storyEvent)
                    }
                }
            }
        }
    }
}
