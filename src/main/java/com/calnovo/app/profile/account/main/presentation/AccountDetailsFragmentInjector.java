/*
 * Contract the fragment's component is cast to for injecting AccountDetailsFragment members.
 */
package com.calnovo.app.profile.account.main.presentation;

public interface AccountDetailsFragmentInjector {

    void injectAccountDetailsFragment(AccountDetailsFragment accountDetailsFragment);
}
