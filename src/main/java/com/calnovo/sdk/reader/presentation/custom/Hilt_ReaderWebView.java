/*
 * Base WebView that injects its own dependencies while it is being constructed. Each constructor
 * calls super and then inject(), unless isInEditMode() reports a design-tool preview. inject()
 * reaches the component through getComponentManager(), casts it to ReaderWebView_GeneratedInjector
 * and passes this object, cast to ReaderWebView, for member injection.
 */
package com.calnovo.sdk.reader.presentation.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReaderWebView extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Limits inject() to a single injection per instance.
   */
  private boolean injected = false;

  Hilt_ReaderWebView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ReaderWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ReaderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  Hilt_ReaderWebView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ReaderWebView(Context context, AttributeSet attrs, int defStyleAttr,
      boolean privateBrowsing) {
    super(context, attrs, defStyleAttr, privateBrowsing);
    if (!isInEditMode()) {
      inject();
    }
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    // Built on first use because inject() already needs it from within the constructors, before
    // any other setup runs.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the call makes a reentrant inject() do nothing; the unchecked cast
      // assumes the object really is a ReaderWebView.
      injected = true;
      ((ReaderWebView_GeneratedInjector) generatedComponent()).injectReaderWebView(UnsafeCasts.<ReaderWebView>unsafeCast(this));
    }
  }
}
