/*
 * Value type for a category that compares by content and round-trips through a Parcel. equals,
 * hashCode and toString all cover the same three fields: id, name and image.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Category pojo.
 */
class Category(val id: Int, val name: String, val image: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Category) {
            return false
        }
        val category = other
        if (id != category.id) {
            return false
        }
        if (name != category.name) {
            return false
        }
        if (image != category.image) {
            return false
        }
        return true
    }

    /**
     * Combines the same fields that equals compares, so equal categories always hash alike; each
     * step multiplies the running result by 31 before adding the next hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String = "Category(id=$id, name=$name, image=$image)"

    /**
     * Writes id, name and image, which is the order CategoryCreator reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
    }

    class CategoryCreator : Parcelable.Creator<Category> {
        /**
         * The !! calls throw if either string reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Category(
            id = parcel.readInt(),
            name = parcel.readString()!!,
            image = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Category>(size)
    }

    companion object {

        /**
         * Static CREATOR field that the Parcelable framework requires by name.
         */
        @JvmField
        @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
    }
}
