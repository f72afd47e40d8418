/*
 * Hilt base class for BookmarkPdfPageDialogFragment. When the fragment attaches, it injects the
 * fragment's dependencies. It also exposes a context wrapper that can reach the fragment
 * component. A lazily built FragmentComponentManager owns that component. inject() casts the
 * component to the injector interface and calls it at most once. Both onAttach overloads first
 * prepare the context wrapper and then inject. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views can reach the component.
 */
package com.calnovo.sdk.bookmarks.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.sdk.texttools.presentation.ImmersiveDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookmarkPdfPageDialogFragment extends ImmersiveDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on the first attach and kept from then on, so later getContext calls return this same
   * wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once together with the wrapper. It decides whether getContext may return the cached
   * wrapper after the host context is gone.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second onAttach from injecting the fragment again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper. A later call with a different base context keeps the
    // old wrapper, which is why onAttach(Activity) checks for a changed activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The unsynchronized read skips the lock once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Fails when the fragment is attached again to a different activity than the one its cached
    // wrapper belongs to. A null wrapper means this is the first attach, so the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper is set up before inject() runs, so getContext works once injection has happened.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // If there is no host context and the fix is enabled, this returns null instead of the stale
    // wrapper. With the fix disabled, it returns the cached wrapper even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a component-aware wrapper, so views inflated for this fragment
    // get a context that can reach the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result,  /* fragment = */ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models created for this fragment go through Hilt's
    // fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant attach during injection does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((BookmarkPdfPageDialogFragment_GeneratedInjector) this.generatedComponent()).injectBookmarkPdfPageDialogFragment(((BookmarkPdfPageDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
