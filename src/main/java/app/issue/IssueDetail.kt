/*
 * IssueDetail carries an issue's display, publication and purchase data between Android components
 * by flattening itself into a Parcel and rebuilding from one. writeToParcel and the private Parcel
 * constructor must handle the fields in exactly the same order and encoding. Lists travel as a
 * count followed by their elements, and the nullable latestIssueId travels behind a presence flag.
 * The CREATOR companion is the entry point the framework uses to rebuild an instance, and it
 * delegates to that constructor.
 */
package app.issue

import android.os.Parcel
import android.os.Parcelable
import app.billing.Price
import app.billing.Product
import app.billing.Subscription
import app.model.Category
import app.model.Issue

/**
 * Every property has a default, so IssueDetail() can be created empty and filled in field by field
 * afterwards.
 */
data class IssueDetail(
    var issueName: String = "",
    var publicationId: Int = 0,
    var publicationName: String = "",
    var issueDescription:String = "",
    var coverImage:String = "",
    var country:String = "",
    var language: String = "",
    var frequency:String = "",
    var publisher:String = "",
    var shareUrl:String = "",
    var subscriptions:List<Subscription> = emptyList(),
    var defaultSubscription: Subscription? = null,
    var numIssues:Int = 0,
    var price: Price? = null,
    var product:Product? = null,
    var latestIssueId: Int? = null,
    var latestIssueCover: String? = null,
    var latestIssueName: String? = null,
    var type:Int = 0,
    var isPaymentCountryRestricted:Boolean = false,
    var categories:List<Category> = emptyList(),
    var isCheckout:Boolean = false,
    var issueId: Int = 0,
    var issueLegacyId: Int = 0,
    var specialIssueList:List<Issue> = emptyList(),
    var recentIssueList:List<Issue> = emptyList()
) : Parcelable {
    /**
     * Reads in the same sequence writeToParcel writes. If a field is added, removed or reordered
     * on only one side, every later read picks up the wrong value. The `!!` on the first ten
     * strings throws if a null string is read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<Subscription>().apply {
            // Reads the element count, then that many parcelables. A count of 0 yields an empty
            // list, and a null element makes the `!!` throw.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Subscription>(IssueDetail::class.java.classLoader)!!)
            }
        },
        parcel.readParcelable(IssueDetail::class.java.classLoader),
        parcel.readInt(),
        parcel.readParcelable(IssueDetail::class.java.classLoader),
        parcel.readParcelable(IssueDetail::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        ArrayList<Category>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Category>(IssueDetail::class.java.classLoader)!!)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<Issue>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Issue>(IssueDetail::class.java.classLoader)!!)
            }
        },
        ArrayList<Issue>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<Issue>(IssueDetail::class.java.classLoader)!!)
            }
        }
    )

    /**
     * Each write here has a matching read, in order, in the private constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(issueName)
        parcel.writeInt(publicationId)
        parcel.writeString(publicationName)
        parcel.writeString(issueDescription)
        parcel.writeString(coverImage)
        parcel.writeString(country)
        parcel.writeString(language)
        parcel.writeString(frequency)
        parcel.writeString(publisher)
        parcel.writeString(shareUrl)
        // The size goes first so the reader knows how many readParcelable calls to make. For
        // example, two subscriptions are written as 2 followed by two parcelables.
        parcel.writeInt(subscriptions.size)
        subscriptions.forEach { parcel.writeParcelable(it, flags) }
        // writeParcelable accepts null and the matching readParcelable returns null, so
        // defaultSubscription, price and product survive the round trip as null.
        parcel.writeParcelable(defaultSubscription, flags)
        parcel.writeInt(numIssues)
        parcel.writeParcelable(price, flags)
        parcel.writeParcelable(product, flags)
        // A single 0 marks a missing id; otherwise a 1 followed by the value.
        val latestIssueId = latestIssueId
        if (latestIssueId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For an id of 42 this writes 1 then 42, while a null id writes only 0. The reader
            // reads the second int only when the flag is nonzero.
            parcel.writeInt(latestIssueId)
        }
        // These two nullable strings are read back without `!!`, so null is preserved.
        parcel.writeString(latestIssueCover)
        parcel.writeString(latestIssueName)
        parcel.writeInt(type)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPaymentCountryRestricted) 1 else 0)
        parcel.writeInt(categories.size)
        categories.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(if (isCheckout) 1 else 0)
        parcel.writeInt(issueId)
        parcel.writeInt(issueLegacyId)
        parcel.writeInt(specialIssueList.size)
        specialIssueList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(recentIssueList.size)
        recentIssueList.forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * Returns 0, meaning the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up the static CREATOR field, which this named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<IssueDetail> {
        override fun createFromParcel(parcel: Parcel): IssueDetail {
            return IssueDetail(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill with unparcelled instances.
         */
        override fun newArray(size: Int): Array<IssueDetail?> {
            return arrayOfNulls(size)
        }
    }

}
