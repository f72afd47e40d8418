// Stand-in for the Localytics Android SDK (com.localytics.androidx): the messaging callbacks the
// app implements.
package com.localytics.androidx;

import androidx.core.app.NotificationCompat;

/**
 * An interface with no behaviour: the app's implementation supplies every answer, including the
 * configuration and notification builders it returns.
 */
public interface MessagingListenerV2 {
    boolean localyticsShouldShowInAppMessage(InAppCampaign campaign);

    InAppConfiguration localyticsWillDisplayInAppMessage(InAppCampaign campaign, InAppConfiguration configuration);

    void localyticsDidDisplayInAppMessage();

    void localyticsWillDismissInAppMessage();

    void localyticsDidDismissInAppMessage();

    boolean localyticsShouldShowPushNotification(PushCampaign campaign);

    NotificationCompat.Builder localyticsWillShowPushNotification(NotificationCompat.Builder builder, PushCampaign campaign);

    boolean localyticsShouldShowPlacesPushNotification(PlacesCampaign campaign);

    NotificationCompat.Builder localyticsWillShowPlacesPushNotification(NotificationCompat.Builder builder, PlacesCampaign campaign);

    boolean localyticsShouldDelaySessionStartInAppMessages();
}
