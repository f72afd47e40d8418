package com.calnovo.app.profile.account.userId;

/**
 * The Interface UserIdFragmentInjector.
 */
public interface UserIdFragmentInjector {
    /**
     * Inject user id fragment.
     *
     * @param userIdFragment The user id fragment.
     */
    void injectUserIdFragment(final UserIdFragment userIdFragment);
}
