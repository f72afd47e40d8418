package com.calnovo.app.library.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import kb.g_2;
import nb.d_2;

/**
 * Activity with Hilt injection for PublicationLibraryItemsActivity.
 */
public abstract class LibraryInjectableActivity extends BaseActivity implements nb.b_2 {
	/**
	 * Volatile is needed because componentManagerInternal reads this outside the lock.
	 */
	private volatile kb.a_2 componentManager;

	private final Object componentManagerLock = new Object();
	private g_2 savedStateHandleHolder;
	/**
	 * Prevents a second injection if the context callback repeats.
	 */
	private boolean injected = false;

	LibraryInjectableActivity() {
		// The listener runs during super.onCreate, so injection precedes any subclass onCreate
		// logic.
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

		// Called after super.onCreate, once injection has happened; skipped unless the application
		// implements nb.b_2.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Null when the application is not an nb.b_2.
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
	 * Checked again under the lock so two first callers cannot each create an instance.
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
	 * The flag is set before the injection call, so a reentrant call returns without injecting.
	 */
	protected void inject() {
		if (!injected) {
			injected = true;
			((PublicationLibraryActivityComponent) generatedComponent()).injectPublicationLibraryItemsActivity(d_2.a(this));
		}
	}
}
