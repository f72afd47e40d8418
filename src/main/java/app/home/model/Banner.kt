/*
 * Carries one banner's data (target resource and key, three image variants, type, title and a
 * tracking condition) and makes it parcelable. writeToParcel writes id, the seven strings and the
 * condition in a fixed order, and createFromParcel reads them back in exactly that order, so
 * reordering either side shifts every later field. Subclasses in this package replace
 * writeToParcel and CREATOR with their own layouts.
 */
package app.home.model

import android.os.Parcel
import android.os.Parcelable
import com.calnovo.services.model.mapper.NewsstandsApiConverter

open class Banner(
    var id: Long = 0,
    var targetResource: String? = null,
    var targetKey: String? = null,
    var imageMobile: String? = null,
    var imageTabletPortrait: String? = null,
    var imageTabletLandscape: String? = null,
    var type: String? = null,
    var title: String? = null,
    var trackCondition: NewsstandsApiConverter.ConditionType = NewsstandsApiConverter.ConditionType.Empty
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(targetResource)
        dest.writeString(targetKey)
        dest.writeString(imageMobile)
        dest.writeString(imageTabletPortrait)
        dest.writeString(imageTabletLandscape)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeParcelable(trackCondition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            // Null strings survive the round trip because Parcel.writeString records null, but the
            // condition is asserted non-null with !!, so a parcel holding null there throws on
            // restore.
            override fun createFromParcel(source: Parcel): Banner = Banner(
                id = source.readLong(),
                targetResource = source.readString(),
                targetKey = source.readString(),
                imageMobile = source.readString(),
                imageTabletPortrait = source.readString(),
                imageTabletLandscape = source.readString(),
                type = source.readString(),
                title = source.readString(),
                trackCondition = source.readParcelable<NewsstandsApiConverter.ConditionType>(Banner::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }
}
