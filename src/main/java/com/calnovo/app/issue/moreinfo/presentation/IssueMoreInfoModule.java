/*
 * A class that cannot be instantiated, whose static provide method always returns true.
 */
package com.calnovo.app.issue.moreinfo.presentation;

public final class IssueMoreInfoModule {

    private IssueMoreInfoModule() {
    }

    public static boolean provide() {
        return true;
    }

}
