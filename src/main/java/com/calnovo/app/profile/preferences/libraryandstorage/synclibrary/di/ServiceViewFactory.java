/*
 * Supplies a LibrarySyncListener for dependency injection: get takes the current Service from its
 * provider and passes it to provideView. provideView gets the listener from LibrarySyncModule's
 * companion and throws a NullPointerException if that returns null.
 */
package com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.di;

import android.app.Service;

import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.presentation.service.LibrarySyncListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceViewFactory implements Factory<LibrarySyncListener> {
    /**
     * Read on every get call, so each call passes on whatever Service the provider returns at that
     * moment.
     */
    private final Provider<Service> serviceProvider;

    public ServiceViewFactory(Provider<Service> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static ServiceViewFactory create(Provider<Service> serviceProvider) {
        return new ServiceViewFactory(serviceProvider);
    }

    public static LibrarySyncListener provideView(Service service) {
        return Preconditions.checkNotNullFromProvides(LibrarySyncModule.Companion.provideView(service));
    }

    @Override
    public LibrarySyncListener get() {
        return provideView(serviceProvider.get());
    }
}
