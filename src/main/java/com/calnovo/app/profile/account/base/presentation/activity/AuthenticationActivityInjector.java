/*
 * Single-method contract that AuthenticationActivityBase casts its generated component to when it
 * injects itself.
 */
package com.calnovo.app.profile.account.base.presentation.activity;

public interface AuthenticationActivityInjector {

    void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
