package com.calnovo.app.issue.toc.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;
import nb.d_2;

/**
 * Activity with Hilt injection for TocListActivity. */
public abstract class TocListInjectableActivity extends BaseActivity implements nb.b_2 {
	/**
	 * Volatile is required by the double-checked locking in componentManagerInternal, so other
	 * threads never see a half-built instance.
	 */
	private volatile kb.a_2 componentManager;

	private final Object componentManagerLock = new Object();
	private g_2 savedStateHandleHolder;
	/**
	 * Keeps inject from running twice if the context-available callback fires more than once.
	 */
	private boolean injected = false;

	TocListInjectableActivity() {
		// Registered in the constructor so inject runs once a context is available, which is
		// during super.onCreate.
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

		// Runs after super.onCreate, so injection is already done; skipped unless the application
		// implements nb.b_2.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stays null when the application does not implement nb.b_2.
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
	 * The second null check inside the lock stops a racing thread from creating a second instance.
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
	 * The flag is set before injecting, so a reentrant call does nothing.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((TocListActivityComponent) generatedComponent()).injectTocListActivity(d_2.a(this));
		}
	}
}
