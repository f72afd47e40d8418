package com.calnovo.app.profile.account.userId;

/**
 * The Class UserIdModule.
 */
public final class UserIdModule {

    /**
     * Empty constructor made private.
     */
    private UserIdModule() {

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
