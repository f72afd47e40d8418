package com.calnovo.app.profile.followeditem.presentation;

/**
 * The Interface FollowedItemsListActivityInjector.
 */
public interface FollowedItemsListActivityInjector {

    /**
     * Inject followed items list activity.
     *
     * @param FollowedItemsListActivity FollowedItemsListActivity.
     */
    void injectFollowedItemsListActivity(final FollowedItemsListActivity FollowedItemsListActivity);

}
