/*
 * Single-method contract that OnboardingHiltActivity casts its generated component to when it
 * injects itself.
 */
package com.calnovo.app.onboarding.presentation.view.activity;

public interface OnboardingActivityInjector {

    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
