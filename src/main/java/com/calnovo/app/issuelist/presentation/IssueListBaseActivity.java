package com.calnovo.app.issuelist.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;
import nb.d_2;

public abstract class IssueListBaseActivity extends BaseActivity implements nb.b_2 {
	/**
	 * Volatile so the unlocked first check in componentManagerInternal sees a fully built
	 * instance.
	 */
	private volatile kb.a_2 componentManager;

	private final Object componentManagerLock = new Object();
	private g_2 savedStateHandleHolder;
	/**
	 * Makes inject a one-time action per activity instance.
	 */
	private boolean injected = false;

	IssueListBaseActivity() {
		// The listener fires during super.onCreate, so fields are injected before subclass
		// onCreate code runs.
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new e.b_2() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must follow super.onCreate; it does nothing unless the application implements nb.b_2.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Null whenever initSavedStateHandleHolder skipped its body.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.a();
		}
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof nb.b_2) {
			this.savedStateHandleHolder = componentManagerInternal().b();
			if (this.savedStateHandleHolder.b()) {
				this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManagerInternal().generatedComponent();
	}

	/**
	 * Double-checked locking: only one instance is ever created, even under concurrent first
	 * calls.
	 */
	public final kb.a_2 componentManagerInternal() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected kb.a_2 createComponentManager() {
		return new kb.a_2(this);
	}

	public nb.b_2 componentManager() {
		return componentManagerInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return jb.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * The injected flag is set first, so repeated or reentrant calls inject only once.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((IssueListActivityComponent) generatedComponent()).injectIssueListActivity(d_2.a(this));
		}
	}
}
