/*
 * Declares the method the fragment component exposes to inject StoryViewFragment.
 */
package com.calnovo.sdk.story.presentation;

public interface StoryViewFragment_GeneratedInjector {
  void injectStoryViewFragment(StoryViewFragment fragment);
}
