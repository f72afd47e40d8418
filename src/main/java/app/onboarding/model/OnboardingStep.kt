/*
 * Holds one onboarding page's image, text and gradient colours as Android resource ids and parcels
 * them as five ints. The private Parcel constructor, reached only through CREATOR, reads the ints
 * in the order writeToParcel writes them, so the two must change together.
 */
package app.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One onboarding page, passed to its fragment as a parcelable argument.
 */
data class OnboardingStep(
    @DrawableRes val imageRes: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @ColorRes val colorResStart: Int,
    @ColorRes val colorResEnd: Int
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageRes)
        dest.writeInt(title)
        dest.writeInt(subtitle)
        dest.writeInt(colorResStart)
        dest.writeInt(colorResEnd)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingStep> {
            override fun createFromParcel(parcel: Parcel) = OnboardingStep(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OnboardingStep>(size)
        }
    }
}
