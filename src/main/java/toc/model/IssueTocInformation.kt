/*
 * Holds a table of contents as a list of TocStory entries and lets it travel through an Android
 * Parcel. The writer and the creator share one layout: a presence flag, then a count, then each
 * story in order.
 */
package toc.model

import android.os.Parcel
import android.os.Parcelable
import app.model.BaseRecyclerItem
import items.ItemListState

class IssueTocInformation(
    var stories: List<TocStory>? = null
):ItemListState(), Parcelable{
    /**
     * Set once from stories when the object is built, so assigning stories later leaves items
     * unchanged; a null stories gives an empty list.
     */
    override var items: List<BaseRecyclerItem> = stories.orEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val stories = stories
        if(stories == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(stories.size)
            stories.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<IssueTocInformation> = IssueTocInformationCreator()
    }

    class IssueTocInformationCreator : Parcelable.Creator<IssueTocInformation> {
        override fun createFromParcel(parcel: Parcel): IssueTocInformation {
            // Reads the flag first: 0 leaves stories null, otherwise the count decides how many
            // TocStory records are read in sequence.
            return IssueTocInformation(
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<TocStory>(size).apply {
                        repeat(size){
                            this.add(TocStory.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }
        override fun newArray(size: Int): Array<IssueTocInformation?> {
            return arrayOfNulls(size)
        }
    }

}
