/*
 * Injection entry point that TocListInjectableActivity.inject reaches by casting the generated
 * component.
 */
package com.calnovo.app.issue.toc.presentation.view;

public interface TocListActivityComponent {
    void injectTocListActivity(TocListActivity activity);
}
