/*
 * Base fragment that wires Hilt injection into LibraryFragment. On attach it builds a component
 * context wrapper once and calls inject. inject casts the lazily created fragment component to
 * LibraryFragmentComponent. getContext and the layout inflater hand out the component-aware
 * context in place of the host's. The ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.calnovo.app.library.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LibraryInjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	/**
	 * Created on first attach or first non-null getContext, and kept after detach.
	 */
	private ContextWrapper componentContext;

	/**
	 * Read once, together with componentContext; false until then.
	 */
	private boolean disableGetContextFix;

	private void initializeComponentContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	private volatile FragmentComponentManager componentManager;

	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	LibraryInjectableFragment() {
	}

	LibraryInjectableFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public Context getContext() {
		// With the flag off, a detached fragment reports no context. With it on, the cached
		// wrapper is still returned after detach.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentContext;
		// A wrapper left from an earlier attach must belong to this same activity; otherwise
		// checkState fails with this message.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		// super.onAttach may route into onAttach(Activity), which already injects; the injected
		// flag keeps this second call from injecting again.
		super.onAttach(context);
		initializeComponentContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		// Only the base inflater comes from the superclass; it is cloned around a fresh wrapper on
		// each call.
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Inflated views get the context from FragmentComponentManager.c instead of the host's.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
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

	public GeneratedComponentManager<?> componentManager() {
		return componentManagerInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			// The flag goes up first, so repeated attaches and reentrant calls skip injection.
			injected = true;
			((LibraryFragmentComponent) generatedComponent()).injectLibraryFragment(UnsafeCasts.unsafeCast(this));
		}
	}
}
