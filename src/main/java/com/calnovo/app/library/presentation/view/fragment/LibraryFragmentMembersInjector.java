/*
 * MembersInjector that fills LibraryFragment.eventManager from an EventManager Provider. create
 * and the constructor only store the provider. injectMembers calls get once per injected fragment
 * and writes the result through injectEventManager.
 */
package com.calnovo.app.library.presentation.view.fragment;

import dagger.MembersInjector;

import com.calnovo.sdk.base.presentation.events.EventManager;

import javax.inject.Provider;

public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
	private final Provider<EventManager> eventManagerProvider;

	public LibraryFragmentMembersInjector(Provider<EventManager> provider) {
		this.eventManagerProvider = provider;
	}

	public static MembersInjector<LibraryFragment> create(Provider<EventManager> provider) {
		return new LibraryFragmentMembersInjector(provider);
	}

	/**
	 * Writes the field directly, so eventManager must stay accessible from this package.
	 */
	public static void injectEventManager(LibraryFragment instance, EventManager eventManager) {
		instance.eventManager = eventManager;
	}

	public void injectMembers(LibraryFragment instance) {
		injectEventManager(instance, this.eventManagerProvider.get());
	}
}
