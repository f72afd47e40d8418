/*
 * Holds an optional list of articles as an item-list state and flattens it into an Android Parcel
 * and back. The parcel layout is a presence int (0 for a null list, 1 otherwise), then the count
 * and each article written with writeParcelable. CREATOR reads the same sequence in the same
 * order, so writeToParcel and createFromParcel must change together.
 */
package app.home.model

import app.model.Article
import app.model.BaseRecyclerItem
import android.os.Parcel
import android.os.Parcelable

class ArticleList(
    var articles: List<Article>? = null
) : items.ItemListState(), Parcelable {

    // A null articles list gives no items
    override var items: List<BaseRecyclerItem> = articles.orEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val articles = this.articles
        if (articles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(articles.size)
            for (article in articles) {
                dest.writeParcelable(article, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleList> = object : Parcelable.Creator<ArticleList> {
            override fun createFromParcel(source: Parcel): ArticleList {
                // An empty list writes 1 then 0 and comes back as an empty list, while a null list
                // writes only 0 and comes back as null.
                val list: ArrayList<Article?>? = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val read = ArrayList<Article?>(size)
                    for (index in 0 until size) {
                        read.add(source.readParcelable(ArticleList::class.java.classLoader))
                    }
                    read
                }
                @Suppress("UNCHECKED_CAST")
                return ArticleList(list as List<Article>?)
            }

            override fun newArray(size: Int): Array<ArticleList?> = arrayOfNulls(size)
        }
    }
}
