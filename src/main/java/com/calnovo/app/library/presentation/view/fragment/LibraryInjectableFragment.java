package com.calnovo.app.library.presentation.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import nb.b_2;
import nb.c_2;
import nb.d_2;

import kb.f_2;

/**
 * Both onAttach overloads call inject; the injected flag makes the second call a no-op.
 */
public abstract class LibraryInjectableFragment extends Fragment implements b_2 {
	private ContextWrapper componentContext;

	/**
	 * When true, getContext keeps returning the wrapper after super.getContext() becomes null.
	 */
	private boolean disableGetContextFix;

	private void initializeComponentContext() {
		// Built once; a later attach reuses the first wrapper, which is why onAttach(Activity)
		// checks the host.
		if (componentContext == null) {
			componentContext = f_2.b(super.getContext(), this);
			disableGetContextFix = gb.a_2.a(super.getContext());
		}
	}

	private volatile f_2 componentManager;

	private final Object componentManagerLock = new Object();
	private boolean injected = false;

	LibraryInjectableFragment() {
	}

	LibraryInjectableFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@Override
	public Context getContext() {
		// With the fix active, returns null after detach instead of a stale wrapper.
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
		// Passes only on the first attach or when reattaching to the activity the wrapper was
		// built on.
		c_2.c(wrapper == null || f_2.d(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
		// Inflated views get the context from f_2.c instead of the host's.
		return inflater.cloneInContext(f_2.c(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
	}

	/**
	 * The second null check under the lock keeps creation to exactly one instance.
	 */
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

	protected f_2 createComponentManager() {
		return new f_2(this);
	}

	public b_2 componentManager() {
		return componentManagerInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return jb.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((LibraryFragmentComponent) generatedComponent()).injectLibraryFragment(d_2.a(this));
		}
	}
}
