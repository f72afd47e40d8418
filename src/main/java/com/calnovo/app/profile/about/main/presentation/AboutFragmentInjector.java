/*
 * Single-method contract that AboutFragmentHiltBase casts its generated component to when it
 * injects itself.
 */
package com.calnovo.app.profile.about.main.presentation;

public interface AboutFragmentInjector {

    void injectAboutFragment(AboutFragment aboutFragment);
}
