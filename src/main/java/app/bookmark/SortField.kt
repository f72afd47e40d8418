/*
 * Defines the sort choices as three Parcelable singleton objects, each with a numeric value and a
 * name string. Each one writes a single int to a parcel. Its creator consumes that int and hands
 * back the same object, so unparcelling never makes a new instance. Because the CREATOR properties
 * are @JvmField inside objects, they compile to static fields, which is where Android's Parcelable
 * lookup expects them.
 */
package app.bookmark

import android.os.Parcel
import android.os.Parcelable

/**
 * value runs 0, 1, 2 and name holds a snake_case label, one pair for each subclass.
 */
sealed class SortField(val value: Int, val name: String) : Parcelable {
    object PublishDateField : app.bookmark.SortField(0, "publish_date") {
        /**
         * No file descriptors are written, so the contents flags are 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PublishDateField> = PublishDateCreator()

        class PublishDateCreator : Parcelable.Creator<PublishDateField> {
            override fun createFromParcel(parcel: Parcel): PublishDateField {
                // Consumes the int written by writeToParcel, so later reads from the same parcel
                // stay aligned.
                parcel.readInt()
                return PublishDateField
            }

            override fun newArray(size: Int): Array<PublishDateField?> {
                return arrayOfNulls(size)
            }

        }
    }

    object AddedDateField : app.bookmark.SortField(1, "added_date") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddedDateField> = AddedDateCreator()

        class AddedDateCreator : Parcelable.Creator<AddedDateField> {
            override fun createFromParcel(parcel: Parcel): AddedDateField {
                parcel.readInt()
                return AddedDateField
            }

            override fun newArray(size: Int): Array<AddedDateField?> {
                return arrayOfNulls(size)
            }

        }
    }

    object TitleField : app.bookmark.SortField(2, "title") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TitleField> = TitleCreator()

        class TitleCreator : Parcelable.Creator<TitleField> {
            override fun createFromParcel(parcel: Parcel): TitleField {
                parcel.readInt()
                return TitleField
            }

            override fun newArray(size: Int): Array<TitleField?> {
                return arrayOfNulls(size)
            }

        }
    }
}
