/*
 * Dagger factory that builds a YoutubeDataSource from a Retrofit instance and a
 * ConfigurationRepository, each taken from its own Provider. The static create method wraps the
 * two providers. Each get call asks both providers for a value and passes them to newInstance, so
 * every call constructs a new data source.
 */
package com.calnovo.multicontent.video.youtube.data.datasource;

import app.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YoutubeDataSource_Factory implements Factory<YoutubeDataSource> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * Takes Retrofit first and configuration second, matching newInstance, even though the fields
     * are declared in the other order.
     */
    public YoutubeDataSource_Factory(Provider<Retrofit> provider, Provider<ConfigurationRepository> provider2) {
        this.retrofitProvider = provider;
        this.configurationRepositoryProvider = provider2;
    }

    public static YoutubeDataSource_Factory create(Provider<Retrofit> provider, Provider<ConfigurationRepository> provider2) {
        return new YoutubeDataSource_Factory(provider, provider2);
    }

    /**
     * Builds straight from ready values without touching any provider; get goes through here.
     */
    public static YoutubeDataSource newInstance(Retrofit retrofit, ConfigurationRepository configurationRepository) {
        return new YoutubeDataSource(retrofit, configurationRepository);
    }

    @Override // javax.inject.Provider
    public YoutubeDataSource get() {
        return newInstance(this.retrofitProvider.get(), this.configurationRepositoryProvider.get());
    }
}
