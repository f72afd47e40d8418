/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.calnovo.parental_gate.presentation.viewmodel;

public final class ParentalGateViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
