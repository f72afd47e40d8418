package com.calnovo.app.profile.main.presentation.view;

/**
 * The Interface ProfileFragmentInjector.
 */
public interface ProfileFragmentInjector {
    /**
     * Inject profile fragment.
     *
     * @param profileFragment Profile fragment.
     */
    void injectProfileFragment(final ProfileFragment profileFragment);

}
