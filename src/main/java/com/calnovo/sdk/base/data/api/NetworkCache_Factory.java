/*
 * Dagger factory that builds a NetworkCache from an Application supplied by a provider.
 */
package com.calnovo.sdk.base.data.api;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkCache_Factory implements Factory<NetworkCache> {
    private final Provider<Application> applicationProvider;

    public NetworkCache_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public NetworkCache get() {
        // The provider is read and a new NetworkCache is constructed on every call, so this
        // factory keeps no instance between calls.
        return newInstance(this.applicationProvider.get());
    }

    public static NetworkCache_Factory create(Provider<Application> application) {
        return new NetworkCache_Factory(application);
    }

    public static NetworkCache newInstance(Application application) {
        return new NetworkCache(application);
    }
}
