/*
 * Builds a new MeteredPaywallAnalytics each time get() is called, taking the AnalyticsRepository
 * from its provider at that moment. create() wraps a provider for the injection graph, and
 * newInstance() builds one directly from a repository.
 */
package com.calnovo.sdk.meteredpaywall.domain.analytics;

import app.analytics3.AnalyticsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MeteredPaywallAnalytics_Factory implements Factory<MeteredPaywallAnalytics> {
    private final Provider<AnalyticsRepository> analyticsProvider;

    public MeteredPaywallAnalytics_Factory(Provider<AnalyticsRepository> analytics) {
        this.analyticsProvider = analytics;
    }

    @Override // javax.inject.Provider
    public MeteredPaywallAnalytics get() {
        // The provider is asked on every call, so whether the repository is shared depends on that
        // provider.
        return newInstance(this.analyticsProvider.get());
    }

    public static MeteredPaywallAnalytics_Factory create(Provider<AnalyticsRepository> analytics) {
        return new MeteredPaywallAnalytics_Factory(analytics);
    }

    public static MeteredPaywallAnalytics newInstance(AnalyticsRepository analytics) {
        return new MeteredPaywallAnalytics(analytics);
    }
}
