/*
 * Holds five project flags, three push and two email, named like the user's toggles, and parcels
 * them as five Ints in a fixed order.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class NotificationsProjectConfiguration(
    val pushContentDiscovery: Boolean,
    val pushNewIssuePublished: Boolean,
    val pushPromotions: Boolean,
    val emailPromotions: Boolean,
    val emailNewIssuePublished: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsProjectConfiguration> = object : Parcelable.Creator<NotificationsProjectConfiguration> {
            // Reads the five Ints in the order writeToParcel wrote them, and any nonzero Int is
            // true. For example, 1, 0, 0, 1, 1 gives pushContentDiscovery true,
            // pushNewIssuePublished false, pushPromotions false, emailPromotions true and
            // emailNewIssuePublished true.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                NotificationsProjectConfiguration(
                    pushContentDiscovery = parcel.readInt() != 0,
                    pushNewIssuePublished = parcel.readInt() != 0,
                    pushPromotions = parcel.readInt() != 0,
                    emailPromotions = parcel.readInt() != 0,
                    emailNewIssuePublished = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationsProjectConfiguration>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Adding or reordering a field needs the same change in createFromParcel, because the Parcel
     * carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (pushContentDiscovery) 1 else 0)
        writeInt(if (pushNewIssuePublished) 1 else 0)
        writeInt(if (pushPromotions) 1 else 0)
        writeInt(if (emailPromotions) 1 else 0)
        writeInt(if (emailNewIssuePublished) 1 else 0)
    }
}
