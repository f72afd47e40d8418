// Stand-in for the Localytics Android SDK (com.localytics.androidx): the call-to-action callbacks
// the app implements.
package com.localytics.androidx;

public interface CallToActionListener {
    void localyticsDidPrivacyOptOut(boolean didOptOut, Campaign campaign);

    void localyticsDidOptOut(boolean didOptOut, Campaign campaign);

    boolean localyticsShouldDeeplink(String url, Campaign campaign);

    boolean localyticsShouldPromptForLocationPermissions(Campaign campaign);

    boolean localyticsShouldPromptForNotificationPermissions(Campaign campaign);
}
