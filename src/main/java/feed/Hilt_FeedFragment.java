/*
 * Base that FeedFragment extends so Hilt can inject it: on attach it wraps the host context in a
 * component-aware ContextWrapper and injects once through the component cast to
 * FeedFragmentInjector. getContext, the layout inflater and the default view model factory all go
 * through the lazily built FragmentComponentManager, so what this fragment creates sees its
 * bindings. The wrapper and the injected flag are set once and never reset here.
 */
package feed;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Supplies a Hilt-aware context and injects FeedFragment once it is attached.
 */
public abstract class Hilt_FeedFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initializeComponentContext and never cleared, so a later attach reuses the first
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  /**
   * Once true, getContext keeps returning the wrapper even after the base context is gone.
   */
  private boolean contextReady;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FeedFragment() {
    super();
  }

  /**
   * Builds the wrapper only once; later calls keep the first context.
   */
  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the component manager which is scoped to the Fragment, creating it lazily on first use.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock so later calls cost one volatile read; the second, inside it,
    // keeps two threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the Fragment component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless the fragment context fix is disabled.
    if (super.getContext() == null && !contextReady) {
      // contextReady only becomes true inside initializeComponentContext, so before the first
      // attach this branch is always taken.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates view models bound in the component and defers to the wrapped default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag keeps the two onAttach overloads from injecting twice.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedFragmentInjector) generatedComponent()).injectFeedFragment(UnsafeCasts.<FeedFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // With a host activity, the super call above has already run the onAttach(Activity) override
    // below, so these two calls normally find the wrapper built and the injection done.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views it inflates can be injected from this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure we're not retaining the Fragment.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
