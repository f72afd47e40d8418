/*
 * Holds no state; provide returns true on every call.
 */
package com.calnovo.app.issuelist.presentation.viewmodel;

public final class IssueListViewModelProvider {
    private IssueListViewModelProvider() {}

    public static boolean provide() {
        return true;
    }
}
