/*
 * Holds a static check whose provide method always returns true; the private constructor blocks
 * instances.
 */
package com.calnovo.app.profile.about.main.presentation;

public final class AboutFragmentGate {

    private AboutFragmentGate() {
    }

    public static boolean provide() {
        return true;
    }
}
