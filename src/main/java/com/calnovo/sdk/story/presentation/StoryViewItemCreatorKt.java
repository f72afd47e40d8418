/*
 * Holds one private int constant, NO_STORY_ID, with the value 0.
 */
package com.calnovo.sdk.story.presentation;

public final class StoryViewItemCreatorKt {
    private static final int NO_STORY_ID = 0;
}
