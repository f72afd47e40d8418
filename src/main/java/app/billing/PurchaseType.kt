/*
 * Models the three purchase kinds as singleton objects that can travel inside a Parcel.
 * ProductPurchase stores its kind with writeParcelable, so the class name written ahead of the
 * data selects the matching object's CREATOR. That creator returns the existing singleton, so
 * identity checks and when branches still match after unparcelling.
 */
package app.billing

import android.os.Parcel
import android.os.Parcelable

sealed class PurchaseType private constructor(private val typeCode: Int) : Parcelable {
    /**
     * Each object hands its own code to the private constructor; the parcelled form does not
     * include that code, only the single marker int.
     */
    object SubscriptionType : PurchaseType(3) {

        internal class SubscriptionTypeCreator : Parcelable.Creator<SubscriptionType> {
            /**
             * Reads and discards the marker so the parcel position moves past this object's data
             * before the next field is read; no new instance is created.
             */
            override fun createFromParcel(parcel: Parcel): SubscriptionType {
                parcel.readInt()
                return SubscriptionType
            }

            override fun newArray(size: Int): Array<SubscriptionType?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        // The object carries no state; only a presence marker is written
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionType> = SubscriptionTypeCreator()
    }

    object IssueType : PurchaseType(1) {

        internal class IssueTypeCreator : Parcelable.Creator<IssueType> {
            override fun createFromParcel(parcel: Parcel): IssueType {
                parcel.readInt()
                return IssueType
            }

            override fun newArray(size: Int): Array<IssueType?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        // The object carries no state; only a presence marker is written
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IssueType> = IssueTypeCreator()
    }

    object BundleType : PurchaseType(2) {

        internal class BundleTypeCreator : Parcelable.Creator<BundleType> {
            override fun createFromParcel(parcel: Parcel): BundleType {
                parcel.readInt()
                return BundleType
            }

            override fun newArray(size: Int): Array<BundleType?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        // The object carries no state; only a presence marker is written
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BundleType> = BundleTypeCreator()
    }
}
