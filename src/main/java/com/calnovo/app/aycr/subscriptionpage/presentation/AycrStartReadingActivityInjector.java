/*
 * Implemented by the activity component; AycrStartReadingActivityBase.inject casts to it.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation;

public interface AycrStartReadingActivityInjector {
    void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity);
}
