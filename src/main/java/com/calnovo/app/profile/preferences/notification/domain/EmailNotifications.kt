/*
 * Holds the user's two email notification switches and parcels them as two Ints, 1 for true and 0
 * for false, in declaration order.
 */
package com.calnovo.app.profile.preferences.notification.domain

import android.os.Parcel
import android.os.Parcelable

data class EmailNotifications(
    val emailNewIssuePublished: Boolean,
    val emailPromotions: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailNotifications> = object : Parcelable.Creator<EmailNotifications> {
            // Reads the Ints in the order writeToParcel wrote them, and any nonzero value is true,
            // so 1 then 0 rebuilds emailNewIssuePublished = true and emailPromotions = false.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                EmailNotifications(
                    emailNewIssuePublished = parcel.readInt() != 0,
                    emailPromotions = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<EmailNotifications>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (emailNewIssuePublished) 1 else 0)
        writeInt(if (emailPromotions) 1 else 0)
    }
}
