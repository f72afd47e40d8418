/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.explore.presentation.viewmodel;

public final class ExploreViewModelModule {
    private ExploreViewModelModule() {
    }

    public static boolean provide() {
        return true;
    }
}
