/*
 * Contract the activity's component is cast to for injecting DeleteAccountWebView members.
 */
package com.calnovo.app.profile.account.main.presentation;

public interface DeleteAccountWebViewInjector {

    void injectDeleteAccountWebView(DeleteAccountWebView deleteAccountWebView);
}
