/*
 * Implemented by the generated component; Hilt_ReadLatestIssueDialogFragment calls it to inject
 * the dialog.
 */
package com.calnovo.app.issue.latestissues.presentation;

public interface ReadLatestIssueDialogFragmentInjector {
    void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment dialog);
}
