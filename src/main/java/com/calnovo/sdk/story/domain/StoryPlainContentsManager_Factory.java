/*
 * Supplies StoryPlainContentsManager objects, which need no dependencies. create() always returns
 * one shared factory held in a nested class that is initialized on first use; get() and
 * newInstance() still build a new manager on each call.
 */
package com.calnovo.sdk.story.domain;

import dagger.internal.Factory;

public final class StoryPlainContentsManager_Factory implements Factory<StoryPlainContentsManager> {
  @Override
  public StoryPlainContentsManager get() {
    return newInstance();
  }

  public static StoryPlainContentsManager_Factory create() {
    return SingletonHolder.instance();
  }

  public static StoryPlainContentsManager newInstance() {
    return new StoryPlainContentsManager();
  }

  private static final class SingletonHolder {
    private static final StoryPlainContentsManager_Factory INSTANCE = new StoryPlainContentsManager_Factory();

    static StoryPlainContentsManager_Factory instance() {
      return INSTANCE;
    }
  }
}
