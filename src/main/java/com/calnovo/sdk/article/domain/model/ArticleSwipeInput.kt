/*
 * A Java-serializable, subclassable holder for an optional next page number that is mutable and
 * null by default.
 */
package com.calnovo.sdk.article.domain.model

import java.io.Serializable

open class ArticleSwipeInput(var nextPage: Int? = null) : Serializable
