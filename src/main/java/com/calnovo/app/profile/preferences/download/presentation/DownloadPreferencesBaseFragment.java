package com.calnovo.app.profile.preferences.download.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import nb.c_2;

public abstract class DownloadPreferencesBaseFragment extends Fragment implements nb.b_2 {

  /**
   * Volatile so a manager published by one thread is seen fully built by others that skip the
   * lock.
   */
  private volatile kb.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  DownloadPreferencesBaseFragment() {}

  DownloadPreferencesBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Built once. Later calls keep the first wrapper and the first disableGetContextFix value,
    // even after a detach.
    if (componentContext == null) {
      componentContext = kb.f_2.b(super.getContext(), this);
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
    return localInflater.cloneInContext(kb.f_2.c(localInflater, this));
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
    c_2.c(
        componentContext == null
            || kb.f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((DownloadPreferencesInjector) generatedComponent())
          .injectDownloadPreferencesFragment((DownloadPreferencesFragment) nb.d_2.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected kb.f_2 createComponentManager() {
    return new kb.f_2(this);
  }

  // Lazily creates the component manager once, guarded by componentManagerLock.
  public final kb.f_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public nb.b_2 componentManager() {
    return componentManagerInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jb.a_2.b(this,
        super.getDefaultViewModelProviderFactory());
  }
}
