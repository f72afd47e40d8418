/*
 * Holds a static check whose provide method always returns true; the private constructor blocks
 * instances.
 */
package com.calnovo.app.library.presentation.viewmodel;

public final class LibraryEnabledCheck {

    private LibraryEnabledCheck() {
    }

    public static boolean provide() {
        return true;
    }
}
