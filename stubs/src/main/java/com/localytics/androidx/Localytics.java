// Stand-in for the Localytics Android SDK (com.localytics.androidx), which no package registry
// serves: only the members the app calls, with no analytics, messaging or network behind them.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import java.util.Map;

public final class Localytics {
    private static boolean optedOut;
    private static String pushRegistrationId;
    private static MessagingListenerV2 messagingListener;
    private static CallToActionListener callToActionListener;

    private Localytics() {
    }

    public static void autoIntegrate(Application application) {
    }

    public static void tagCustomerLoggedIn(Customer customer, String methodName, Map<String, String> attributes) {
    }

    public static void tagCustomerLoggedOut(Map<String, String> attributes) {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
    }

    public static void tagScreen(String screen) {
    }

    public static void setOptedOut(boolean optedOut) {
        Localytics.optedOut = optedOut;
    }

    public static boolean isOptedOut() {
        return optedOut;
    }

    public static void triggerInAppMessagesForSessionStart() {
    }

    /** No Localytics push is ever recognised, so nothing is displayed. */
    public static boolean displayPushNotification(Bundle data) {
        return false;
    }

    public static void setPushRegistrationId(String registrationId) {
        pushRegistrationId = registrationId;
    }

    public static String getPushRegistrationId() {
        return pushRegistrationId;
    }

    public static void setMessagingListener(MessagingListenerV2 listener) {
        // The listener is only stored and never called in this stub, whereas the Localytics SDK
        // calls it around in-app and push messages.
        messagingListener = listener;
    }

    public static void setCallToActionListener(CallToActionListener listener) {
        callToActionListener = listener;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }
}
