/*
 * Declares one injection entry point that fills a ConsentActivity's members.
 */
package com.calnovo.app.consent.presentation.activity;

public interface ConsentActivityComponent {
    void injectConsentActivity(ConsentActivity consentActivity);
}
