/*
 * Gives ReaderPreferencesFragment Hilt injection. A FragmentComponentManager is created lazily on
 * first use and supplies the component. onAttach builds a context wrapper around the host context
 * and injects the fragment once. getContext and onGetLayoutInflater then hand out wrapped contexts
 * so views reach the fragment component. The wrapper and the injected flag are set once and never
 * reset, so the fragment must stay with one activity; onAttach(Activity) enforces this. View
 * models come from a Hilt factory wrapped around the default one.
 */
package com.calnovo.app.profile.preferences.reader.presentation;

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

/**
 * Generated wrapper for allowing injection on {@link ReaderPreferencesFragment}.
 */
public abstract class ReaderPreferencesFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * Guards only the creation of componentManager; later reads go through the volatile field
   * without it.
   */
  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Null until the first attach; from then on getContext returns this wrapper instead of the base
   * context.
   */
  private ContextWrapper componentContext;

  /**
   * False until the first attach, which is what makes getContext return null before it.
   */
  private boolean disableGetContextFix;

  /**
   * Package-private constructors, so only subclasses in this package can call them.
   */
  ReaderPreferencesFragmentBase() {
  }

  /**
   * Fragment inflates this layout in its default onCreateView.
   */
  ReaderPreferencesFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the same lazily created manager as lazyComponentManager, typed as
   * GeneratedComponentManager.
   */
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Overridable, so a subclass can supply its own manager; lazyComponentManager calls it at most
   * once, under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager, and inject during attach is usually that first call.
    return lazyComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once per fragment and kept, so views and inflation see the fragment component
      // through this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the wrapper, so the flag stays false until the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned. If the fix flag was read as
    // disabled, the wrapper from an earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
       return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  /**
   * The flag is set before the injector runs, so if injection throws it is not retried on a later
   * call.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReaderPreferencesFragmentInjector) generatedComponent()).injectReaderPreferencesFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can run for one attach; the injected flag keeps injection to a
    // single pass.
    inject();
  };

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A non-null wrapper means an earlier attach. It must be to the same activity, because the
    // wrapper and component are never rebuilt.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // On a first attach the check above passes with a null wrapper, and the wrapper is built here.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapped clone is made on every call, around the inflater's context rather than
    // componentContext.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates with a wrapped context so inflated views can reach the fragment component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking on the volatile field; the inner check stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      // Locks only while the manager is still missing; once it is set, callers take the volatile
      // read and skip the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
