package com.calnovo.app.profile.followeditem.presentation;

/**
 * The Class FollowedItemsModule.
 */
public final class FollowedItemsModule {

    /**
     * Empty constructor made private.
     */
    private FollowedItemsModule() {

    }

    /**
     * Provides.
     *
     * @return True
     */
    public static boolean provide() {
        // Always returns true; the class has no state and cannot be instantiated.
        return true;
    }

}
