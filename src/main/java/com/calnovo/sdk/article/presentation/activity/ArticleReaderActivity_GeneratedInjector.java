package com.calnovo.sdk.article.presentation.activity;

/**
 * Generated entry point for an activity.
 */
public interface ArticleReaderActivity_GeneratedInjector {
    /**
     * Hilt_ArticleReaderActivity.inject calls this at most once per activity instance.
     */
    void injectArticleReaderActivity(
            ArticleReaderActivity articleReaderActivity);
}
