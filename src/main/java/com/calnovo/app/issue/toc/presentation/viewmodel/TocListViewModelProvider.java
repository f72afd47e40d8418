/*
 * Holds no state; provide returns true on every call.
 */
package com.calnovo.app.issue.toc.presentation.viewmodel;

public final class TocListViewModelProvider {
    private TocListViewModelProvider() {}

    public static boolean provide() {
        return true;
    }
}
