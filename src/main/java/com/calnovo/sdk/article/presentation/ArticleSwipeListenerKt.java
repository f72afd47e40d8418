/*
 * An empty final class with no fields or methods.
 */
package com.calnovo.sdk.article.presentation;

public final class ArticleSwipeListenerKt {
}
