/*
 * Passes a story-available event straight to the reader activity's event manager.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal suspend fun HtmlReaderActivity.invokeStoryAvailable(
    storyEvent: Event.StoryAvailableEvent
) = eventManager.invokeEvent(storyEvent)
