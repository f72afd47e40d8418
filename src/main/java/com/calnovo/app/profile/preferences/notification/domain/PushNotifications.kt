/*
 * Holds three push notification opt-in flags, parcelable so Android components can pass them.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushNotifications(
    val pushContentDiscovery: Boolean,
    val pushNewIssuePublished: Boolean,
    val pushPromotions: Boolean,
): Parcelable
