/*
 * Wraps a single language code as a Parcelable. writeToParcel stores only that string, and
 * LanguageCreator rebuilds the object from it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Language(val code: String): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LanguageCreator : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // The !! throws if this position holds a null string, but writeToParcel only ever
            // writes the non-null code.
            return Language(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
    }
}
