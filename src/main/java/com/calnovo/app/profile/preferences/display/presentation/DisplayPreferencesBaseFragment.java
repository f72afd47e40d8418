package com.calnovo.app.profile.preferences.display.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kb.f_2;

import nb.b_2;
import nb.d_2;

public abstract class DisplayPreferencesBaseFragment extends Fragment implements b_2 {

  /**
   * Volatile so a manager published by one thread is seen fully built by others that skip the
   * lock.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  DisplayPreferencesBaseFragment() {}

  DisplayPreferencesBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built once. Later calls keep the first wrapper and the first disableGetContextFix value,
    // even after a detach.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = gb.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Return null if we can't disable the getContext fix and super.getContext is null
    // (no context/component yet).
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Past the check, a null super context gets here only when disableGetContextFix is set.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned with a context derived for this fragment, so inflated views do not use the original
    // inflater's context.
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads may run; the injected flag keeps injection to a single pass.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is kept from the first attach, so a later attach to another activity fails
    // here.
    nb.c_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DisplayPreferencesInjector) generatedComponent())
          .injectDisplayPreferencesFragment((DisplayFragment) d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  // Lazily creates the component manager once, guarded by componentManagerLock.
  public final f_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jb.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }
}
