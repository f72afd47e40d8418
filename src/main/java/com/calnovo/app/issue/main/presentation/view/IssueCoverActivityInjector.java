/*
 * IssueCoverBaseActivity.inject casts its component to this interface to inject
 * IssueCoverActivity.
 */
package com.calnovo.app.issue.main.presentation.view;

public interface IssueCoverActivityInjector {
    void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity);
}
