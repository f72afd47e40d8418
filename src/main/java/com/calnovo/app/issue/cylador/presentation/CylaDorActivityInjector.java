/*
 * Implemented by the generated component; Hilt_CylaDorActivity's inject() calls it once.
 */
package com.calnovo.app.issue.cylador.presentation;

public interface CylaDorActivityInjector {
    void injectCylaDorActivity(CylaDorActivity activity);
}
