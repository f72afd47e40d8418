/*
 * Extends Banner with a campaign code, and only that code is parcelled, so inherited Banner fields
 * return to their defaults after a round trip.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy consider only campaignCode, not the inherited Banner
 * fields.
 */
data class CampaignBanner(var campaignCode: String? = null) : Banner(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(campaignCode)
    }

    override fun toString(): String = "CampaignIssueListBanner(campaignCode=$campaignCode)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignBanner> =
                object : Parcelable.Creator<CampaignBanner> {
                    override fun createFromParcel(source: Parcel): CampaignBanner =
                            CampaignBanner(source.readString())

                    override fun newArray(size: Int): Array<CampaignBanner?> = arrayOfNulls(size)
                }
    }
}
