/*
 * Base activity that wires Hilt injection into PublicationLibraryItemsActivity. The constructor
 * adds a context-available listener, so inject runs once inside super.onCreate. inject casts the
 * generated component to PublicationLibraryActivityComponent. onCreate and onDestroy then set up
 * and clear the SavedStateHandleHolder taken from the same lazily created component manager. The
 * ViewModel factory is routed through Hilt's activity factory.
 */
package com.calnovo.app.library.presentation.view.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity with Hilt injection for PublicationLibraryItemsActivity.
 */
public abstract class LibraryInjectableActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	/**
	 * One manager per activity, created under componentManagerLock on first access. It is volatile
	 * so the unlocked check sees it fully built.
	 */
	private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * Makes inject idempotent; it is flipped before the component call, so reentrant or repeated
	 * calls do nothing.
	 */
	private boolean injected = false;

	/**
	 * Package-private, so only subclasses in this package can extend it. The listener is
	 * registered here so it exists before onCreate dispatches context availability.
	 */
	LibraryInjectableActivity() {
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

		// Called after super.onCreate, once injection has happened; skipped unless the application
		// implements GeneratedComponentManager.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Null when the application is not a GeneratedComponentManager.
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

	/**
	 * Subclasses may override this to supply a different manager; componentManagerInternal calls
	 * it at most once.
	 */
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
		if (!injected) {
			// The unchecked cast relies on this object being a PublicationLibraryItemsActivity.
			injected = true;
			((PublicationLibraryActivityComponent) generatedComponent()).injectPublicationLibraryItemsActivity(UnsafeCasts.unsafeCast(this));
		}
	}
}
