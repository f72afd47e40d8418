/*
 * Base class that wires ArticleReaderActivity into Hilt's activity component. The constructor
 * registers a context-available listener, so inject() runs when the activity receives its context
 * during super.onCreate; inject() fetches the component lazily through activityComponentManager
 * and hands the activity to injectArticleReaderActivity. After that, onCreate sets up the
 * SavedStateHandleHolder when the Application is itself a component manager, and onDestroy clears
 * it.
 */
package com.calnovo.sdk.article.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.reader.presentation.BaseHtmlReaderActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleReaderActivity extends BaseHtmlReaderActivity
    implements GeneratedComponentManager<Object> {

  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * manager, and the lock ensures only one ActivityComponentManager is created even if two threads
   * arrive together.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  Hilt_ArticleReaderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ArticleReaderActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default view-model creation extras; a valid holder
      // keeps what it already has.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }

  protected void inject() {
    // The flag limits injection to once per instance, even if the listener fires again or a
    // subclass calls inject() itself.
    if (!this.injected) {
      this.injected = true;
      ((ArticleReaderActivity_GeneratedInjector) generatedComponent())
          .injectArticleReaderActivity((ArticleReaderActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    // The holder stays null when the Application is not a GeneratedComponentManager, so the check
    // skips clearing a holder that was never set.
    if (holder != null) {
      holder.clear();
    }
  }
}
