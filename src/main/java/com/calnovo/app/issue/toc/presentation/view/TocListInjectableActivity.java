/*
 * Base activity that wires Hilt injection into TocListActivity. The constructor registers a
 * context-available listener, so inject runs once during super.onCreate. inject casts the lazily
 * built activity component to TocListActivityComponent and hands it this activity. onCreate then
 * takes the SavedStateHandleHolder from the same component manager, and onDestroy clears it.
 * ViewModel creation goes through Hilt's default factories.
 */
package com.calnovo.app.issue.toc.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calnovo.app.base.presentation.activity.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Activity with Hilt injection for TocListActivity. */
public abstract class TocListInjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {
	/**
	 * Built at most once, on first use, under componentManagerLock. It is volatile so the unlocked
	 * null check sees a fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();
	private SavedStateHandleHolder savedStateHandleHolder;
	/**
	 * Set before the component call, so a repeated or reentrant callback does not inject a second
	 * time.
	 */
	private boolean injected = false;

	/**
	 * Package-private, so only subclasses in this package can extend it. The listener has to be
	 * added here, before onCreate dispatches context availability.
	 */
	TocListInjectableActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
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
		// implements GeneratedComponentManager.
		initSavedStateHandleHolder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Stays null when the application does not implement GeneratedComponentManager.
		if (savedStateHandleHolder != null) {
			savedStateHandleHolder.clear();
		}
	}

	private void initSavedStateHandleHolder() {
		if (getApplication() instanceof GeneratedComponentManager) {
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

	public final ActivityComponentManager componentManagerInternal() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	public GeneratedComponentManager<?> componentManager() {
		return componentManagerInternal();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory receives the superclass factory as its delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if (!injected) {
			injected = true;
			((TocListActivityComponent) generatedComponent()).injectTocListActivity(UnsafeCasts.unsafeCast(this));
		}
	}
}
