/*
 * Questions a presenter asks its view; neither method changes the screen.
 */
package com.calnovo.sdk.base.presentation.view;

/**
 * What every reader view tells its presenter about the screen it is shown on.
 */
public interface BaseViewContract {
    /**
     * One of the Configuration.ORIENTATION_* values.
     */
    int getScreenOrientation();

    boolean isTablet();
}
