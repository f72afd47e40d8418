/*
 * Injects a WelcomeAccountFragment; AccountWelcomeBaseFragment calls this once on attach.
 */
package com.calnovo.app.profile.account.welcome.presentation;

public interface WelcomeAccountFragmentInjector {
    void injectWelcomeAccountFragment(final WelcomeAccountFragment fragment);
}
