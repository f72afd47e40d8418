package com.calnovo.app.issue.main.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;




/**
 * Base for ForbiddenDownloadDialogFragment. inject() casts to that class and to
 * ForbiddenDownloadDialogInjector, so this base serves that dialog alone.
 */
public abstract class BaseDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * This will be lazily initialized. Do not access it directly, or publicly expose it. Instead
   * access this via {@link #getComponentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /** Lock used to guard the componentManager lazy initialization. */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BaseDialogFragment() {}

  BaseDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** This should always be called by the {@link #onAttach} method, prior to injection. */
  private void initializeComponentContext() {
    // Runs at most once. Later attaches reuse the first wrapper, which is why onAttach(Activity)
    // checks that the activity still matches.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager for this fragment; subclasses may override it. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the component manager, creating it on first use. */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread visible to
    // others without taking the lock on every read.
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
    ContextWrapper wrappedContext = componentContext;
    // A fragment reattached to a different activity would keep a wrapper around the old one. This
    // check guards against that, as its message says.
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  /** Returns the component manager for this fragment. */
  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }


  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and this returns null too. If disableGetContextFix
    // is set, the wrapper is built or reused anyway.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        /* fragment= */ this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads reach this. The flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      ((ForbiddenDownloadDialogInjector) generatedComponent()).injectForbiddenDownloadDialogFragment(((ForbiddenDownloadDialogFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is set up before inject(), as the note on initializeComponentContext requires.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's settings but swaps in the context from FragmentComponentManager.createContextWrapper, so inflated views
    // get that context.
    return superLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }
}
