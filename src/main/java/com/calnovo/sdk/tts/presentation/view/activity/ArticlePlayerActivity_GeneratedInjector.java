/*
 * Declares the one method through which the component fills ArticlePlayerActivity's injected
 * fields.
 */
package com.calnovo.sdk.tts.presentation.view.activity;

/**
 * Injection entry point for ArticlePlayerActivity.
 */
public interface ArticlePlayerActivity_GeneratedInjector {
  void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity);
}
