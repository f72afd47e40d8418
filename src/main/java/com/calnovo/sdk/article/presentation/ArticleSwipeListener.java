/*
 * Declares a suspend-style loadMore that takes a swipe input and the current article ids, and
 * completes with a pair of an id list and an integer.
 */
package com.calnovo.sdk.article.presentation;

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput;
import com.calnovo.sdk.article.domain.model.IssueArticleId;

import java.util.List;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public interface ArticleSwipeListener {
    Object loadMore(ArticleSwipeInput input, List<IssueArticleId> fullOrPreviewArticle,
                   Continuation<? super Pair<? extends List<IssueArticleId>, Integer>> continuation);
}
