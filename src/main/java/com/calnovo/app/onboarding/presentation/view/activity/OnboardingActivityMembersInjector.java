/*
 * Dagger members injector that fills an OnboardingActivity's fields from two providers.
 * injectMembers sets the base-class navigation dispatcher through BaseActivityMembersInjector,
 * then the activity's own interactor through the static injectInteractor, so one call covers both
 * levels of the class hierarchy. Each provider's get is called once per injectMembers call. The
 * static create and injectInteractor methods let callers build the injector or set the one field
 * without holding an instance.
 */
package com.calnovo.app.onboarding.presentation.view.activity;

import dagger.MembersInjector;

import app.navigation2.IntentDispatcher;
import app.onboarding.OnboardingInteractor;

import com.calnovo.app.base.presentation.activity.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class OnboardingActivityMembersInjector implements MembersInjector<OnboardingActivity> {
    private final Provider<IntentDispatcher> navigationDispatcherProvider;
    private final Provider<OnboardingInteractor> interactorProvider;

    public OnboardingActivityMembersInjector(Provider<IntentDispatcher> navigationDispatcherProvider, Provider<OnboardingInteractor> interactorProvider) {
        this.navigationDispatcherProvider = navigationDispatcherProvider;
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<OnboardingActivity> create(Provider<IntentDispatcher> navigationDispatcherProvider, Provider<OnboardingInteractor> interactorProvider) {
        return new OnboardingActivityMembersInjector(navigationDispatcherProvider, interactorProvider);
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // Base-class field first, then this class's field; each value is fetched from its provider
        // at injection time, not at construction.
        BaseActivityMembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(OnboardingActivity instance, OnboardingInteractor interactor) {
        // A direct field write, so interactor cannot be private in OnboardingActivity; it must be
        // reachable from this package.
        instance.interactor = interactor;
    }
}
