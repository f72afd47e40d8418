/*
 * Lists the units a subscription term can be counted in. It turns a unit and a count into a
 * lowercase plural word from Android plural resources. It also lets a constant travel in a Parcel
 * by its name. writeToParcel and CREATOR must stay in step: one writes the name, and the other
 * reads it back with valueOf.
 */
package com.calnovo.payments.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.calnovo.app.R.plurals as PeriodStringIds
import java.util.Locale

enum class SubscriptionTimePeriod(val termUnit: String) : Parcelable {
    Day("day"),
    Week("week"),
    Month("month"),
    Year("year"),
    Unknown("");

    fun localize(context: Context, quantity: Int): String {
        // Unknown returns early, so the throwing branch below is never reached through this
        // method.
        if (this == Unknown) return ""

        val res = context.resources
        // getQuantityString picks the plural form for the count, such as 1 month against 3 months.
        // Locale.ROOT keeps the lowercasing free of locale-specific case rules.
        return res.getQuantityString(
            when (this) {
                Day -> PeriodStringIds.days
                Week -> PeriodStringIds.weeks
                Month -> PeriodStringIds.months
                Year -> PeriodStringIds.years
                Unknown -> throw IllegalArgumentException("Invalid enum $this")
            },
            quantity
        ).lowercase(Locale.ROOT)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes the constant name rather than termUnit, because createFromParcel looks the
        // constant up by name.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionTimePeriod> {
        override fun createFromParcel(parcel: Parcel): SubscriptionTimePeriod {
            // A null string fails at the !! operator, and an unknown name makes valueOf throw.
            return SubscriptionTimePeriod.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubscriptionTimePeriod?> {
            return arrayOfNulls(size)
        }
    }
}
