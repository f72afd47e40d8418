package com.calnovo.app.profile.main.presentation.view;

/**
 * The Interface ProfileActivityInjector.
 */
public interface ProfileActivityInjector {

    /**
     * Inject profile activity.
     *
     * @param profileActivity Profile activity.
     */
    void injectProfileActivity(final ProfileActivity profileActivity);

}
