/*
 * BaseDialogFragment.inject casts its component to this interface to inject the dialog fragment.
 */
package com.calnovo.app.issue.main.presentation;

public interface ForbiddenDownloadDialogInjector {
    void injectForbiddenDownloadDialogFragment(ForbiddenDownloadDialogFragment forbiddenDownloadDialogFragment);
}
