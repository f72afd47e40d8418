/*
 * Base activity that wires Hilt injection into IssueListActivity. A context-available listener set
 * up in the constructor calls inject once, while super.onCreate runs. The lazily created
 * ActivityComponentManager supplies both the component used for injection and the
 * SavedStateHandleHolder. onCreate fetches that holder and onDestroy clears it. The default
 * ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.calnovo.app.issuelist.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class IssueListBaseActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	/**
	 * Created lazily with double-checked locking on componentManagerLock. It is volatile so
	 * threads that skip the lock still see the finished object.
	 */
	private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * Guards inject so that only the first call reaches the component.
	 */
	private boolean injected = false;

	IssueListBaseActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must follow super.onCreate; it does nothing unless the application implements GeneratedComponentManager.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Null when onCreate skipped the holder because the application is not a
		// GeneratedComponentManager.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
			this.savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
			if (this.savedStateHandleHolder.isInvalid()) {
				this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
	}

	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInternal() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
		return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
	}

	public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
		return componentManagerInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		// The flag is set before the call, so a second callback, or a call made during injection,
		// returns at once.
		if (!injected) {
			injected = true;
			((IssueListActivityComponent) generatedComponent()).injectIssueListActivity(UnsafeCasts.unsafeCast(this));
		}
	}
}
