/*
 * Carries one issue's ids, names and flags, and lets Android pass it between components as a
 * Parcelable. The constructor hands both ids to BaseRecyclerItem. writeToParcel and
 * IssueCreator.createFromParcel serialize all nine properties in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Issue(
        override var issueId: Int,
        override var publicationId: Int,
        val issueName: String? = null,
        val coverImage: String? = null,
        val publicationName: String? = null,
        val followItemId: String? = null,
        val isSelected: Boolean = false,
        val isHasXml: Boolean = true,
        val isAllowXml: Boolean = true)
    : BaseRecyclerItem(issueId, publicationId), Parcelable {
    companion object {
        /**
         * A shared instance with both ids zero and every other property at its default.
         */
        val empty = Issue(0, 0)
        @JvmField
        val CREATOR: Parcelable.Creator<Issue> = IssueCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in exactly the order createFromParcel reads them, and reordering either
     * side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(issueId)
        dest.writeInt(publicationId)
        dest.writeString(issueName)
        dest.writeString(coverImage)
        dest.writeString(publicationName)
        dest.writeString(followItemId)
        // Booleans travel as ints, with 1 for true and 0 for false.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isHasXml) 1 else 0)
        dest.writeInt(if (isAllowXml) 1 else 0)
    }

    class IssueCreator : Parcelable.Creator<Issue> {
        override fun createFromParcel(parcel: Parcel): Issue {
            // Arguments are read by position in write order, and any nonzero int becomes true.
            return Issue(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Issue?> {
            return arrayOfNulls(size)
        }
    }

}
