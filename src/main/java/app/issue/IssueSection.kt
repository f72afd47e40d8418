/*
 * Wraps an optional list of Issue2 as an ItemListState that can be parceled. writeToParcel writes
 * a null flag, then the count and each issue, and Creator reads them back in that same order,
 * rebuilding a null list when the flag is 0.
 */
package app.issue

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseRecyclerItem
import app.model.Issue2
import items.ItemListState

class IssueSection(
    var issues: List<Issue2>? = null
): ItemListState(), Parcelable {
    class Creator : Parcelable.Creator<IssueSection> {
        override fun createFromParcel(parcel: Parcel): IssueSection {
           return IssueSection(
               issues = if(parcel.readInt()==0) null else {
                   val size = parcel.readInt()
                   val mutableIssues = mutableListOf<Issue2?>()
                   repeat(size) { mutableIssues.add(parcel.readParcelable(IssueSection::class.java.classLoader))}
                   @Suppress("UNCHECKED_CAST")
                   (mutableIssues as List<Issue2>)
               }
           )
        }

        override fun newArray(size: Int): Array<IssueSection?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * items is set once from issues when the object is built, so assigning issues later does not
     * change items; a null list gives an empty items list.
     */
    @Suppress("UNCHECKED_CAST")
    override var items: List<BaseRecyclerItem> = (issues ?: emptyList()) as List<BaseRecyclerItem>

    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(issues==null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so createFromParcel knows how many readParcelable
            // calls to make.
            dest.writeInt(issues!!.size)
            issues!!.forEach { dest.writeParcelable(it,flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IssueSection> = Creator()
    }
}
