package com.calnovo.app.library.presentation.view.fragment;

import cb.b_2;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class LibraryFragmentMembersInjector implements b_2<LibraryFragment> {
	private final Provider<EventManager> eventManagerProvider;

	public LibraryFragmentMembersInjector(Provider<EventManager> provider) {
		this.eventManagerProvider = provider;
	}

	public static b_2<LibraryFragment> create(Provider<EventManager> provider) {
		return new LibraryFragmentMembersInjector(provider);
	}

	/**
	 * Writes the field directly, so eventManager must stay non-private in LibraryFragment.
	 */
	public static void injectEventManager(LibraryFragment instance, EventManager eventManager) {
		instance.eventManager = eventManager;
	}

	public void injectMembers(LibraryFragment instance) {
		// Takes a new value from the provider on every call.
		injectEventManager(instance, this.eventManagerProvider.get());
	}
}
