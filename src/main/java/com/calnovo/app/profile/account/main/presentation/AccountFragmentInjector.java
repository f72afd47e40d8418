/*
 * Contract the fragment's component is cast to for injecting AccountFragment members.
 */
package com.calnovo.app.profile.account.main.presentation;

public interface AccountFragmentInjector {

    void injectAccountFragment(AccountFragment accountFragment);
}
