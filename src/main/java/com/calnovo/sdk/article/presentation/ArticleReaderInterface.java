/*
 * One callback, given a free-access flag, for opening an issue profile.
 */
package com.calnovo.sdk.article.presentation;

public interface ArticleReaderInterface {
    void clickOnNavigateToIssueProfile(boolean isFreeAccess);
}
