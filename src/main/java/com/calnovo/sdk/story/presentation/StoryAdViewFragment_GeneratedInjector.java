/*
 * Declares the method the fragment component exposes to inject StoryAdViewFragment.
 */
package com.calnovo.sdk.story.presentation;

public interface StoryAdViewFragment_GeneratedInjector {
  void injectStoryAdViewFragment(StoryAdViewFragment fragment);
}
