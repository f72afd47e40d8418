/*
 * Turns article and magazine data into Android share chooser launches. Redirect URL templates from
 * the configuration repository get their placeholders replaced with ids. The result becomes the
 * deep link at the end of a plain-text ACTION_SEND body built from string resources, which
 * startShare wraps in a chooser. Articles are shared through handler objects that use the caller's
 * context, while magazines use the application context. Analytics records an article share when
 * its link is built and a magazine share after the chooser is started.
 */
package com.calnovo.sharing.basic.repository

import analytics.Analytics
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.configuration.ConfigurationRepository
import com.calnovo.app.R
import app.share.ShareArticleData
import app.share.ShareArticleHandler
import app.share.ShareContent
import sharing.SharingRepository

open class BasicSharingRepositoryImpl(
    private val configurationRepository: ConfigurationRepository,
    private val analytics: Analytics,
    private val application: Application,
) : SharingRepository {

    override fun getNetworkConfigurationWasLoadedFromServer() {
        // nop
    }

    override fun createArticleShareCallback(): ShareArticleHandler {
        return object : ShareArticleHandler {
            override fun share(context: Context, shareArticleData: ShareArticleData) {
                // Building the link also records the analytics event, so tracking happens before
                // the intent is built and the chooser is launched.
                startShare(
                    context,
                    createArticleIntent(
                        context,
                        buildArticleLink(shareArticleData),
                        shareArticleData.articleName,
                        shareArticleData.issueName,
                        shareArticleData.publicationName,
                    ),
                )
            }
        }
    }

    /**
     * Every call reports the share to analytics, so calling it only to obtain a link still counts
     * as a share.
     */
    private fun buildArticleLink(articleData: ShareArticleData): String {
        analytics.trackArticleShare(articleData)
        return buildArticleUrl(
            configurationRepository.articleRedirectUrl,
            articleData.issueId.toString(),
            articleData.articleId.toString(),
        )
    }

    override fun shareMagazine(shareMagazineData: ShareContent) {
        // The application context is not an Activity, which is one reason startShare adds
        // FLAG_ACTIVITY_NEW_TASK.
        val context = application
        startShare(
            context,
            createMagazineIntent(
                context,
                buildMagazineLink(
                    configurationRepository.issueRedirectUrl,
                    shareMagazineData.issueId.toString(),
                ),
                shareMagazineData.publicationName,
                shareMagazineData.issueName,
            ),
        )
        // Recorded only after startActivity returns; if it throws, no magazine share is tracked.
        analytics.trackMagazineShare(shareMagazineData)
    }

    /**
     * Returns a handler that behaves the same as the one from createArticleShareCallback.
     */
    override fun createArticleShareAction(): ShareArticleHandler {
        return object : ShareArticleHandler {
            override fun share(context: Context, shareArticleData: ShareArticleData) {
                startShare(
                    context,
                    createArticleIntent(
                        context,
                        buildArticleLink(shareArticleData),
                        shareArticleData.articleName,
                        shareArticleData.issueName,
                        shareArticleData.publicationName,
                    ),
                )
            }
        }
    }

    private fun formatArticleBody(
        resources: Resources,
        deepLink: String,
        articleName: String,
        issueName: String,
        publicationName: String,
    ): String {
        // Produces the intro line with the app name, a blank line, then article name, publication
        // name, issue name and deep link on separate lines; publication comes before issue.
        return resources.getString(
            R.string.zsdk_share_article_body,
            resources.getString(R.string.application_name),
        ) +
            "\n\n" +
            articleName +
            '\n' +
            publicationName +
            '\n' +
            issueName +
            '\n' +
            deepLink
    }

    private fun formatMagazineBody(
        resources: Resources,
        deepLink: String,
        issueName: String,
        publicationName: String,
    ): String {
        val subject = resources.getString(
            R.string.share_magazine_text,
            resources.getString(R.string.application_name),
        )
        val issue = resources.getString(R.string.share_magazine_issue, issueName)
        val publication = resources.getString(R.string.share_magazine_publication, publicationName)
        // Four lines: the subject with the app name, the issue line, the publication line, then
        // the deep link.
        return "$subject\n$issue\n$publication\n$deepLink"
    }

    protected fun startShare(context: Context, intent: Intent) {
        val chooserIntent =
            Intent.createChooser(intent, context.resources.getText(R.string.send_button))
        // Callers may pass a non-Activity context, such as the application in shareMagazine, and
        // Android refuses to start an activity from one without this flag.
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    /**
     * Replaces every occurrence of ISSUE_ID, then ARTICLE_ID: for the template
     * a/ISSUE_ID/b/ARTICLE_ID with ids 12 and 7, the result is a/12/b/7. A template without the
     * placeholders is returned unchanged.
     */
    protected fun buildArticleUrl(redirectUrl: String, issueId: String, articleId: String): String =
        redirectUrl.replace("ISSUE_ID", issueId).replace("ARTICLE_ID", articleId)

    /**
     * The magazine placeholder is ISSUEID, without the underscore used in the article template, so
     * ISSUE_ID in this template would be left untouched.
     */
    protected fun buildMagazineLink(redirectUrl: String, issueId: String): String =
        redirectUrl.replace("ISSUEID", issueId)

    protected fun createArticleIntent(
        context: Context,
        deepLink: String,
        articleName: String,
        issueName: String,
        publicationName: String,
    ): Intent {
        val resources = context.resources
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(
                    R.string.zsdk_share_article_subject,
                    articleName,
                    resources.getString(R.string.application_name),
                ),
            )
            putExtra(
                Intent.EXTRA_TEXT,
                formatArticleBody(
                    resources,
                    deepLink,
                    articleName,
                    issueName,
                    publicationName,
                ),
            )
            type = "text/plain"
        }
    }

    /**
     * Takes publicationName before issueName, while formatMagazineBody takes issueName first; both
     * are Strings, so swapped arguments still compile.
     */
    protected fun createMagazineIntent(
        context: Context,
        deepLink: String,
        publicationName: String,
        issueName: String,
    ): Intent {
        val resources = context.resources
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(
                    R.string.share_magazine_subject,
                    publicationName,
                    resources.getString(R.string.application_name),
                ),
            )
            putExtra(Intent.EXTRA_TEXT, formatMagazineBody(resources, deepLink, issueName, publicationName))
            type = "text/plain"
        }
    }
}
