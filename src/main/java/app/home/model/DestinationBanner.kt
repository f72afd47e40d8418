/*
 * Maps a banner's targetKey to a destination screen name and parcels itself as a single int 1.
 * Inherited fields, targetKey included, therefore come back as defaults after a round trip.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class DestinationBanner() : Banner() {

    override fun describeContents() = 0

    /**
     * Checks path fragments in a fixed order and returns the first match. It returns an empty
     * string when nothing matches or when ImageUrlHelper.isNullOrEmpty is true for targetKey.
     * Order matters: a key containing both /library and /explore gives library. Example:
     * "app/category/12" gives "category", and "/fhsignup" does not contain "/signup", so it
     * reaches the last branch and gives "fh_signup".
     */
    fun getDestScreen(): String {
        if (app.textutil.ImageUrlHelper.isNullOrEmpty(targetKey)) return ""
        var destScreen = ""
        if (targetKey!!.contains("/issueprofile")) {
            destScreen = "issue_profile"
        } else if (targetKey!!.contains("/issuelist")) {
            destScreen = "compact_list"
        } else if (targetKey!!.contains("/category")) {
            destScreen = "category"
        } else if (targetKey!!.contains("/signup")) {
            destScreen = "sign_up"
        } else if (targetKey!!.contains("/library")) {
            destScreen = "library"
        } else if (targetKey!!.contains("/explore")) {
            destScreen = "explore"
        } else if (targetKey!!.contains("/campaign")) {
            destScreen = "campaign_list"
        } else if (targetKey!!.contains("/productpage")) {
            destScreen = "product_page"
        } else if (targetKey!!.contains("/subscriptionpage")) {
            destScreen = "subscription_page"
        } else if (targetKey!!.contains("/fhsignup")) {
            destScreen = "fh_signup"
        }
        return destScreen
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestinationBanner> = object : Parcelable.Creator<DestinationBanner> {
            override fun createFromParcel(source: Parcel): DestinationBanner {
                source.readInt()
                return DestinationBanner()
            }

            override fun newArray(size: Int): Array<DestinationBanner?> = arrayOfNulls(size)
        }
    }
}
