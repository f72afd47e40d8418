package com.calnovo.app.issue.latestissues.presentation;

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



/** Hilt base class that injects {@link ReadLatestIssueDialogFragment}. */
public abstract class Hilt_ReadLatestIssueDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

  /** Context wrapper created for this fragment's component. */
  private ContextWrapper componentContext;

  /** When set, getContext() does not return null while the fragment is detached. */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /** Lazily generate the holder as a thread-safe singleton. */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  Hilt_ReadLatestIssueDialogFragment() {
    super();
  }

  Hilt_ReadLatestIssueDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Built only once, on first attach or first getContext(). Later calls keep the first wrapper and
   * flag, even if the base context changes.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Hilt fragments should not be used with {@link android.app.Activity} other than the hosting
   * activity since the Hilt-managed components are based off of the hosting activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // True on first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity of the existing wrapper is
    // this same activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );

    // Both onAttach overloads set up the context and then inject. The injected flag means that
    // when both run for one attach, injection still happens once.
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
    // Returns a clone bound to the context from FragmentComponentManager.createContextWrapper and leaves the base inflater unchanged.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and the flag is unset. Otherwise it returns
    // the cached wrapper, building it on first use.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Guard keeps injection once-only per instance, including across repeated attaches.
    if (!injected) {
      injected = true;
      ((ReadLatestIssueDialogFragmentInjector) generatedComponent()).injectReadLatestIssueDialogFragment((ReadLatestIssueDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
