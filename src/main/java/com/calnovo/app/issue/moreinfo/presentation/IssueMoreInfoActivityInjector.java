/*
 * IssueMoreInfoBaseActivity.inject casts its component to this interface to inject
 * IssueMoreInfoActivity.
 */
package com.calnovo.app.issue.moreinfo.presentation;

public interface IssueMoreInfoActivityInjector {
    void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity);
}
