/*
 * Typed containers for the values read from a deep link, each link keeping them in one Bundle.
 * Each subclass's setters write under the shared key constants and the getters read them back, so
 * both sides must agree on the key and the value type. Ids are read through intOrNull or
 * longOrNull, so routing code can tell a missing id from a real zero.
 */
package com.calnovo.app.deeplink.domain.model

import android.net.Uri
import android.os.Bundle

/**
 * The values read from a deep link, kept in a [Bundle] so they can travel in an intent. Each
 * subclass offers the setters its kind of link needs; the getters give null for a value the link
 * did not carry.
 */
abstract class DeepLink {
    /**
     * Public, so the whole set of values can be handed on as one Bundle; the add methods are the
     * usual way to fill it.
     */
    val extras: Bundle = Bundle()

    /**
     * These sit on the base class so routing code can read the ids from any subclass; a subclass
     * without the matching setter reads null unless the key was put into extras directly.
     */
    val issueId: Int? get() = intOrNull(ISSUE_ID)
    val publicationId: Int? get() = intOrNull(PUBLICATION_ID)
    val articleId: Int? get() = intOrNull(ARTICLE_ID)
    val sourceScreen: String? get() = extras.getString(SOURCE_SCREEN)

    /**
     * Bundle.getInt gives 0 for a missing key, so the key is checked first: a link without issueId
     * gives null, and issueId 0 gives 0.
     */
    protected fun intOrNull(key: String): Int? = if (extras.containsKey(key)) extras.getInt(key) else null
    protected fun longOrNull(key: String): Long? = if (extras.containsKey(key)) extras.getLong(key) else null

    /**
     * The subclass name tells the kinds of link apart, since every kind keeps its values in the
     * same kind of Bundle.
     */
    override fun toString(): String = "${javaClass.simpleName}($extras)"

    companion object {
        const val ISSUE_ID = "issueId"
        const val PUBLICATION_ID = "publicationId"
        const val ARTICLE_ID = "articleId"
        const val PAGE_INDEX = "pageIndex"
        const val SOURCE_SCREEN = "sourceScreen"
        const val LIST_ID = "listId"
        const val LIST_TITLE = "listTitle"
        const val LIST_TYPE = "listType"
        /**
         * Several stored keys differ from their constant names (sort, code, keyword); only these
         * strings go into the Bundle.
         */
        const val SORT_BY = "sort"
        const val CAMPAIGN_CODE = "code"
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"
        const val EXPLORE_TAB = "exploreTab"
        const val PRODUCT_ID = "productId"
        const val SEARCH_PARAM = "keyword"
        const val EMAIL = "email"
        /**
         * This key holds a parcelable Uri, not a string as most other keys do.
         */
        const val URI = "uri"
    }
}

/** A link that carries no values (library, preferences, latest news, sign-up without e-mail…). */
class EmptyDeepLink : DeepLink()

/** Opens an issue in the reader, optionally at an article or page. */
class ReaderDeepLink : DeepLink() {
    /**
     * Only the reader link writes a page index, so this getter lives here rather than on the base
     * class.
     */
    val pageIndex: Int? get() = intOrNull(PAGE_INDEX)

    fun addIssueId(issueId: Int) = extras.putInt(ISSUE_ID, issueId)
    fun addPublicationId(publicationId: Int) = extras.putInt(PUBLICATION_ID, publicationId)
    fun addArticleId(articleId: Int) = extras.putInt(ARTICLE_ID, articleId)
    fun addPageIndex(pageIndex: Int) = extras.putInt(PAGE_INDEX, pageIndex)
    /**
     * Only the reader and issue-profile links set a source screen; routing uses its own default
     * when a link has none.
     */
    fun addSourceScreen(sourceScreen: String) = extras.putString(SOURCE_SCREEN, sourceScreen)
}

/** Opens the profile (detail page) of an issue. */
class IssueProfileDeepLink : DeepLink() {
    fun addIssueId(issueId: Int) = extras.putInt(ISSUE_ID, issueId)
    fun addPublicationId(publicationId: Int) = extras.putInt(PUBLICATION_ID, publicationId)
    fun addSourceScreen(sourceScreen: String) = extras.putString(SOURCE_SCREEN, sourceScreen)
}

/** Opens a list of articles. */
class ArticleListDeepLink : DeepLink() {
    /**
     * The article, issue and campaign list links reuse the same LIST_ID and LIST_TITLE keys, and
     * each class has its own getters for them.
     */
    val listId: String? get() = extras.getString(LIST_ID)
    val listTitle: String? get() = extras.getString(LIST_TITLE)

    fun addListId(listId: String) = extras.putString(LIST_ID, listId)
    fun addListTitle(listTitle: String) = extras.putString(LIST_TITLE, listTitle)
}

/** Opens a list of issues, with its type and sort order. */
class IssueListDeepLink : DeepLink() {
    val listId: String? get() = extras.getString(LIST_ID)
    val listTitle: String? get() = extras.getString(LIST_TITLE)
    val listType: String? get() = extras.getString(LIST_TYPE)
    val sortBy: String? get() = extras.getString(SORT_BY)

    fun addListId(listId: String) = extras.putString(LIST_ID, listId)
    fun addListTitle(listTitle: String) = extras.putString(LIST_TITLE, listTitle)
    fun addListType(listType: String) = extras.putString(LIST_TYPE, listType)
    /**
     * A null sort still stores the key, with a null value, and sortBy then reads back null.
     */
    fun addSortBy(sortBy: String?) = extras.putString(SORT_BY, sortBy)
}

/** Opens the issue list of a campaign. */
class CampaignListDeepLink : DeepLink() {
    val campaignCode: String? get() = extras.getString(CAMPAIGN_CODE)
    val listId: String? get() = extras.getString(LIST_ID)
    val listTitle: String? get() = extras.getString(LIST_TITLE)

    fun addCampaignCode(code: String) = extras.putString(CAMPAIGN_CODE, code)
    fun addListId(listId: String) = extras.putString(LIST_ID, listId)
    fun addListTitle(listTitle: String) = extras.putString(LIST_TITLE, listTitle)
}

/** Opens the issues of a category. */
class CategoryDeepLink : DeepLink() {
    val categoryId: Int? get() = intOrNull(CATEGORY_ID)
    val categoryName: String? get() = extras.getString(CATEGORY_NAME)

    fun addCategoryId(categoryId: Int) = extras.putInt(CATEGORY_ID, categoryId)
    fun addCategoryName(categoryName: String) = extras.putString(CATEGORY_NAME, categoryName)
}

/** Opens the explore tab, optionally at one of its tabs or at an article. */
class ExploreDeepLink : DeepLink() {
    val exploreTab: String? get() = extras.getString(EXPLORE_TAB)

    /**
     * ExploreDeepLink has no id getters of its own; the base getters issueId and articleId read
     * what these setters write.
     */
    fun addIssueId(issueId: Int) = extras.putInt(ISSUE_ID, issueId)
    fun addArticleId(articleId: Int) = extras.putInt(ARTICLE_ID, articleId)
    fun addExploreTab(exploreTab: String) = extras.putString(EXPLORE_TAB, exploreTab)
}

/** Opens the product page of a product. */
class ProductPageDeepLink : DeepLink() {
    /**
     * The id is stored as a Long, so it must be read with longOrNull; intOrNull on this key would
     * not give the id back.
     */
    val productId: Long? get() = longOrNull(PRODUCT_ID)

    fun addProducId(productId: Long) = extras.putLong(PRODUCT_ID, productId)
}

/** Opens the search tab with a keyword. */
class SearchDeepLink : DeepLink() {
    val searchParam: String? get() = extras.getString(SEARCH_PARAM)

    fun addSearchParam(keyword: String) = extras.putString(SEARCH_PARAM, keyword)
}

/** Opens sign-up with the e-mail filled in. */
class SignUpDeepLink : DeepLink() {
    val email: String? get() = extras.getString(EMAIL)

    fun addEmail(email: String) = extras.putString(EMAIL, email)
}

/** Opens the subscription page of a publication. */
class SubscriptionDeepLink : DeepLink() {
    /**
     * Here the publication id is a Long, stored under the same key that the base publicationId
     * reads as an Int, so read it through this getter.
     */
    val subscriptionPublicationId: Long? get() = longOrNull(PUBLICATION_ID)

    fun addPublicationId(publicationId: Long) = extras.putLong(PUBLICATION_ID, publicationId)
}

/** A login callback from the OpenID provider. */
class LoginOpenIdDeepLink : DeepLink() {
    /**
     * The untyped getParcelable is deprecated on newer platform levels; this reads back the Uri
     * stored by addUri.
     */
    @Suppress("DEPRECATION")
    val uri: Uri? get() = extras.getParcelable(URI)

    fun addUri(uri: Uri) = extras.putParcelable(URI, uri)
}

/**
 * The screen a deep link leads to, as a number, with the values for that screen.
 *
 * 1 storefront, 2 issue profile, 3 issue list, 4 category, 5 library, 6 explore, 7 explore at an
 * article, 8 product page, 9 sign-up with e-mail, 10 reader, 11 sign-up, 12 sign-up (FH),
 * 13 campaign list, 14 subscription page, 15 search, 16 sign-in (FH), 17 preferences,
 * 18 article, 19 latest news, 20 OpenID login, 21 notification permission, 22 article list.
 */
data class DeepLinkScreen(
    val screen: Int,
    val deepLink: DeepLink,
)
