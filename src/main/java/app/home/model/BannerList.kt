/*
 * Wraps an optional list of banners as a section model and parcels it as a presence int, a count
 * and each banner written with writeParcelable. Because writeParcelable records each element's
 * class name, subclasses such as CampaignBanner are rebuilt through their own CREATOR.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable

class BannerList(
        var banners: List<Banner>? = null) : common.SectionModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val banners = this.banners
        if (banners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(banners.size)
            for (banner in banners) {
                dest.writeParcelable(banner, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerList> = object : Parcelable.Creator<BannerList> {
            override fun createFromParcel(source: Parcel): BannerList {
                val list: ArrayList<Banner?>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val read = ArrayList<Banner?>(size)
                    for (index in 0 until size) {
                        // Elements are loaded with this class's class loader and may come back
                        // null, hence the nullable ArrayList before the unchecked cast.
                        read.add(source.readParcelable(BannerList::class.java.classLoader))
                    }
                    read
                }
                @Suppress("UNCHECKED_CAST")
                return BannerList(list as List<Banner>?)
            }

            override fun newArray(size: Int): Array<BannerList?> = arrayOfNulls(size)
        }
    }
}
