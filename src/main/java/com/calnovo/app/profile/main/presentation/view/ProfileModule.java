package com.calnovo.app.profile.main.presentation.view;

/**
 * The Class ProfileModule.
 */
public final class ProfileModule {

    /**
     * Empty constructor made private.
     */
    private ProfileModule() {

    }

    /**
     * Provide.
     *
     * @return True
     */
    public static boolean provide() {
        // Always returns true; the class has no state and cannot be instantiated.
        return true;
    }

}
