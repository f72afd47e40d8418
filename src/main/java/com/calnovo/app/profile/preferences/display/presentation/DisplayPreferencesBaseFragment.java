/*
 * Gives DisplayFragment Hilt member injection and a context tied to its component. Both onAttach
 * overloads build componentContext, a FragmentComponentManager wrapper around the host context,
 * and then call inject(). inject() casts the component from the lazily built manager to
 * DisplayPreferencesInjector. getContext() and onGetLayoutInflater() hand out wrapped contexts so
 * lookups and inflated views see that component, and the default ViewModel factory is routed
 * through Hilt.
 */
package com.calnovo.app.profile.preferences.display.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;



public abstract class DisplayPreferencesBaseFragment extends Fragment implements GeneratedComponentManagerHolder {

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Built once from the first non-null host context and never reset, so later calls keep returning
   * the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext. While it is false, getContext() returns null
   * whenever the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Package-private constructors, so only classes in this package can subclass it. The second
   * constructor passes a layout resource id through to Fragment.
   */
  DisplayPreferencesBaseFragment() {}

  DisplayPreferencesBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Only reached with a non-null host context: onAttach runs this after super.onAttach, and
    // getContext() returns early before the flag has been read.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Return null if we can't disable the getContext fix and super.getContext is null
    // (no context/component yet).
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated by this fragment get a context
    // tied to its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is never cleared, so attaching again to a different activity fails this
    // check with IllegalStateException, while re-attaching to the same activity passes.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Both onAttach overloads can run for one attach, and the flag makes the second call a no-op.
   * The cast throws ClassCastException unless this is a DisplayFragment.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisplayPreferencesInjector) generatedComponent())
          .injectDisplayPreferencesFragment((DisplayFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManagerInternal calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager once, guarded by componentManagerLock.
  public final FragmentComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory as its delegate, so view models can
    // come from this fragment's component.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
