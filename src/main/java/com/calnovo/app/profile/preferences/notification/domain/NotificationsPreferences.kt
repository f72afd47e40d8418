/*
 * Wraps the notification settings in a single-field Parcelable that adds nothing of its own to the
 * Parcel.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class NotificationsPreferences(
    val notificationSettings: NotificationSettings
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsPreferences> = object : Parcelable.Creator<NotificationsPreferences> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationsPreferences(notificationSettings = NotificationSettings.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationsPreferences>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Delegates straight to the settings, so this parcel layout is exactly the
     * NotificationSettings layout, and the creator reads it back with
     * NotificationSettings.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = notificationSettings.writeToParcel(parcel, flags)
}
