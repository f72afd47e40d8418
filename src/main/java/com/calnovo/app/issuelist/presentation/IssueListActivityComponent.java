/*
 * Injection entry point reached by IssueListBaseActivity.inject through the generated component.
 */
package com.calnovo.app.issuelist.presentation;

public interface IssueListActivityComponent {
    void injectIssueListActivity(IssueListActivity activity);
}
