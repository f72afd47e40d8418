/*
 * Bundles the user's notification preferences with the project's notification configuration and
 * parcels them as two consecutive blocks, preferences first.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class NotificationsData(
    val preferences: NotificationsPreferences,
    val projectConfiguration: NotificationsProjectConfiguration
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsData> = object : Parcelable.Creator<NotificationsData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Preferences must be read before the project configuration because writeToParcel
                // writes them in that order and a Parcel is read sequentially.
                NotificationsData(
                    preferences = NotificationsPreferences.CREATOR.createFromParcel(parcel),
                    projectConfiguration = NotificationsProjectConfiguration.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationsData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        preferences.writeToParcel(parcel, flags)
        projectConfiguration.writeToParcel(parcel, flags)
    }
}
