/*
 * Connects the cover fragment to Hilt before it is used. Attaching creates a context wrapper tied
 * to this fragment and then injects the fragment through its component, which comes from one
 * lazily built component manager. getContext and the layout inflater hand out contexts wrapped
 * with this fragment instead of the raw ones.
 */
package com.calnovo.sdk.coverimage.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CoverImageFragment extends Fragment implements GeneratedComponentManager<Object> {
  Hilt_CoverImageFragment() {
    super();
  }

  Hilt_CoverImageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private ContextWrapper componentContext;

  /**
   * The wrapper and the flag are both taken from the first context the fragment sees, and are
   * never refreshed afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Returns null while the base fragment is detached, unless the get-context fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creates the wrapper on the first call that has a context and reuses it afterwards.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's fragment factory build view models by default, with the base factory passed
    // along to it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment is rejected if it is reattached to a different activity, because the cached
    // wrapper still points at the old one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // On a repeat attach to the same activity the cached wrapper is kept, because initialization
    // only runs while it is null.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views it inflates resolve their dependencies through this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Null until first requested; volatile so a thread that skips the lock still sees a fully
   * assigned reference.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Called at most once, from fragmentComponentManager; an override can supply a different
   * manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Returns the same lazily created manager as fragmentComponentManager, typed as the general
   * interface.
   */
  public GeneratedComponentManager<Object> componentManager() {
    return fragmentComponentManager();
  }

  /**
   * Lazily creates the single component manager. The volatile field and the lock prevent
   * duplicates when threads race.
   */
  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated onAttach calls inject only once.
      injected = true;
      ((CoverImageFragment_GeneratedInjector) generatedComponent()).injectCoverImageFragment(UnsafeCasts.<CoverImageFragment>unsafeCast(this));
    }
  }

  /**
   * Never reset, so a fragment that is detached and attached again keeps the members from its
   * first injection.
   */
  private boolean injected;
}
