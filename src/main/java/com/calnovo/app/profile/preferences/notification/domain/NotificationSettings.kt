/*
 * Combines the push and email notification groups into one Parcelable. The two groups are written
 * back to back with no separator, so reading must consume the push group before the email group.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NotificationSettings(
    val pushNotifications: PushNotifications,
    val emailNotifications: EmailNotifications
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSettings> = object : Parcelable.Creator<NotificationSettings> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationSettings(
                    pushNotifications = parcelableCreator<PushNotifications>().createFromParcel(parcel),
                    emailNotifications = EmailNotifications.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationSettings>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        pushNotifications.writeToParcel(parcel, flags)
        emailNotifications.writeToParcel(parcel, flags)
    }
}
