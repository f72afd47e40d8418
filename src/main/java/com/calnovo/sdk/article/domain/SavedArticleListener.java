/*
 * Declares the saved-article operations; the three article methods take a Continuation and return
 * Object, the shape Kotlin suspend functions have when called from Java.
 */
package com.calnovo.sdk.article.domain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Callback contract for saving, deleting and checking saved articles.
 */
public interface SavedArticleListener {
    public boolean manageLogoutUser();
    public Object isSaved(String articleId, Continuation<? super Boolean> continuation);

    public Object createSavedArticle(String articleId, Continuation<? super Unit> continuation);

    public Object deleteSavedArticle(String articleId, Continuation<? super Unit> continuation);
}
