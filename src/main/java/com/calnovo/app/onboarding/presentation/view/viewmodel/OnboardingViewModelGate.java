package com.calnovo.app.onboarding.presentation.view.viewmodel;

public final class OnboardingViewModelGate {

    private OnboardingViewModelGate() {
    }

    /**
     * Always returns true; the result reads no input and no state.
     */
    public static boolean provide() {
        return true;
    }
}
