/*
 * DrawerLayout base for TocLayout that injects its dependencies as soon as the view is
 * constructed. Each constructor calls inject unless the view is in edit mode. inject gets the
 * view's component from a lazily created ViewComponentManager and hands this view, cast to
 * TocLayout, to the component's injectTocLayout.
 */
package com.calnovo.sdk.toc.presentation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TocLayout extends DrawerLayout implements GeneratedComponentManager {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_TocLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection is skipped in edit mode, so injected fields stay unset when the layout editor
    // renders the view.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TocLayout(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_TocLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager() {
    // The manager is created on first use, when a component or an injection is first requested.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The flag limits injection to once per view, even if inject is called again, for example by a
    // subclass.
    if (!injected) {
      injected = true;
      ((TocLayout_GeneratedInjector) generatedComponent()).injectTocLayout(UnsafeCasts.<TocLayout>unsafeCast(this));
    }
  }
}
