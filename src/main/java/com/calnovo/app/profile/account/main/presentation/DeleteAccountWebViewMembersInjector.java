/*
 * Dagger MembersInjector that fills four fields of a DeleteAccountWebView: the account interactor,
 * the coroutine dispatchers, the configuration repository and the auth analytics. It holds one
 * Provider per dependency. injectMembers asks each provider for a value at injection time and
 * stores it through the matching static setter. The static create factory builds an instance and
 * returns it as a MembersInjector. The setters can also be called on their own to set a single
 * field.
 */
package com.calnovo.app.profile.account.main.presentation;

import dagger.MembersInjector;

import app.configuration.ConfigurationRepository;
import com.calnovo.app.profile.account.main.domain.AccountInteractor;
import com.calnovo.auth.domain.AuthAnalytics;

import javax.inject.Provider;

public final class DeleteAccountWebViewMembersInjector implements MembersInjector<DeleteAccountWebView> {

    /**
     * get() is called on each provider once per injectMembers call, so whether a value is shared
     * or new is decided by the provider's binding.
     */
    private final Provider<AccountInteractor> accountInteractorProvider;

    private final Provider<com.calnovo.core.presentation.coroutine.CoroutineDispatchers>
            coroutineDispatchersProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<AuthAnalytics> authAnalyticsProvider;

    public DeleteAccountWebViewMembersInjector(
            Provider<AccountInteractor> accountInteractorProvider,
            Provider<com.calnovo.core.presentation.coroutine.CoroutineDispatchers>
                    coroutineDispatchersProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AuthAnalytics> authAnalyticsProvider) {
        this.accountInteractorProvider = accountInteractorProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
    }

    /**
     * Same as calling the constructor, but returns the MembersInjector interface type.
     */
    public static MembersInjector<DeleteAccountWebView> create(
            Provider<AccountInteractor> accountInteractorProvider,
            Provider<com.calnovo.core.presentation.coroutine.CoroutineDispatchers>
                    coroutineDispatchersProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<AuthAnalytics> authAnalyticsProvider) {
        return new DeleteAccountWebViewMembersInjector(
                accountInteractorProvider,
                coroutineDispatchersProvider,
                configurationRepositoryProvider,
                authAnalyticsProvider);
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; a null argument
     * is stored as is, without any check.
     */
    public static void injectAccountInteractor(
            DeleteAccountWebView instance, AccountInteractor accountInteractor) {
        instance.accountInteractor = accountInteractor;
    }

    public static void injectCoroutineDispatchers(
            DeleteAccountWebView instance,
            com.calnovo.core.presentation.coroutine.CoroutineDispatchers coroutineDispatchers) {
        instance.coroutineDispatchers = coroutineDispatchers;
    }

    public static void injectConfigurationRepository(
            DeleteAccountWebView instance, ConfigurationRepository configurationRepository) {
        instance.configurationRepository = configurationRepository;
    }

    public static void injectAuthAnalytics(
            DeleteAccountWebView instance, AuthAnalytics authAnalytics) {
        instance.authAnalytics = authAnalytics;
    }

    /**
     * Fields are set in a fixed order: interactor, dispatchers, configuration, analytics. If one
     * provider's get() throws, the fields before it are already written and the fields after it
     * stay unset.
     */
    @Override
    public void injectMembers(DeleteAccountWebView instance) {
        injectAccountInteractor(instance, accountInteractorProvider.get());
        injectCoroutineDispatchers(instance, coroutineDispatchersProvider.get());
        injectConfigurationRepository(instance, configurationRepositoryProvider.get());
        injectAuthAnalytics(instance, authAnalyticsProvider.get());
    }
}
