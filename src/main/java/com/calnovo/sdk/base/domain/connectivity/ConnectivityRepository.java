/*
 * Reports whether the current connection is Wi-Fi, mobile data, or present at all.
 */
package com.calnovo.sdk.base.domain.connectivity;

public interface ConnectivityRepository {
    boolean isWifi();

    boolean isMobileData();

    boolean isConnected();
}
