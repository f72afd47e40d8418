/*
 * Declares the member-injection entry point for the privacy data fragment.
 */
package com.calnovo.app.profile.preferences.privacydata.presentation;

public interface PrivacyDataFragmentComponent {
    void injectPrivacyDataFragment(PrivacyDataFragment privacyDataFragment);
}
