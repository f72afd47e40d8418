/*
 * Holds TAG, a package-visible string equal to StoryViewPresenter's simple class name.
 */
package com.calnovo.sdk.story.presentation;

public final class StoryViewPresenterKt {
    static final String TAG = StoryViewPresenter.class.getSimpleName();
}
