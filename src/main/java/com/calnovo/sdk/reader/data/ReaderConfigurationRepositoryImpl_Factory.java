/*
 * Dagger factory for ReaderConfigurationRepositoryImpl. The target needs no inputs, so one factory
 * is shared through a holder class, while get() still builds a new repository on every call.
 */
package com.calnovo.sdk.reader.data;

import dagger.internal.Factory;

public final class ReaderConfigurationRepositoryImpl_Factory implements Factory<ReaderConfigurationRepositoryImpl> {

    /**
     * The JVM initialises this holder, and so INSTANCE, only when create() first reads it.
     */
    private static final class InstanceHolder {
        private static final ReaderConfigurationRepositoryImpl_Factory INSTANCE = new ReaderConfigurationRepositoryImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public ReaderConfigurationRepositoryImpl get() {
        return newInstance();
    }

    public static ReaderConfigurationRepositoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReaderConfigurationRepositoryImpl newInstance() {
        return new ReaderConfigurationRepositoryImpl();
    }
}
