/*
 * Interface for any type that can report the int id of a story.
 */
package com.calnovo.sdk.story.presentation.model;

public interface BookmarkableStory {

    int getStoryId();
}
