/*
 * Wraps an optional list of categories as a section model and parcels it in the same layout as the
 * other list models here: int 0 for a null list, or int 1, the size and each category via
 * writeParcelable.
 */
package app.home.model

import app.model.Category
import android.os.Parcel
import android.os.Parcelable

class CategoryList(
    var categories: List<Category>? = null
) : common.SectionModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val categories = this.categories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: three categories write 1, 3 and then three parcelables, and an empty list
            // writes 1, 0.
            dest.writeInt(categories.size)
            for (category in categories) {
                dest.writeParcelable(category, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryList> = object : Parcelable.Creator<CategoryList> {
            // The flag and size must be read in the order writeToParcel wrote them, and a null
            // list restores as null, not as an empty list.
            override fun createFromParcel(source: Parcel): CategoryList {
                val list: ArrayList<Category?>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val read = ArrayList<Category?>(size)
                    for (index in 0 until size) {
                        read.add(source.readParcelable(CategoryList::class.java.classLoader))
                    }
                    read
                }
                @Suppress("UNCHECKED_CAST")
                return CategoryList(list as List<Category>?)
            }

            override fun newArray(size: Int): Array<CategoryList?> = arrayOfNulls(size)
        }
    }
}
