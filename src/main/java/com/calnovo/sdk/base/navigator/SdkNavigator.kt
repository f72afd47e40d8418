/*
 * Opens reader, gallery, help, browser and email screens from the application context rather than
 * from an activity. Most methods build an Intent and pass it to application.startActivity.
 * navigateToReader picks a reader from the issue's last mode when that format is allowed.
 * Otherwise it falls back to createIntentDefaultReaderMode, which reads the SDK-wide default
 * preference and throws when neither format is allowed.
 */
package com.calnovo.sdk.base.navigator

import android.app.Application
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.gallery.presentation.GalleryActivity
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity
import com.calnovo.sdk.reader.presentation.PdfReaderActivity
import com.calnovo.sdk.texttools.presentation.ReadMode
import javax.inject.Inject
import timber.log.Timber

internal class SdkNavigator @Inject constructor(private val application: Application) {

    fun navigateToGalleryActivity(galleryImageList: List<GalleryImage>, imageName: String) {
        application.startActivity(GalleryActivity.getCallingIntent(application, galleryImageList, imageName))
    }

    fun navigateToHowToNavigate() {
        application.startActivity(HowToNavigateActivity.getCallingIntentNewTask(application))
    }

    fun navigateToHtmlReader(page: Int, issueInformation: IssueInformation, isBookmarked: Boolean, isNote: Boolean) {
        application.startActivity(
            HtmlReaderActivity.getCallingIntent(
                application,
                page,
                issueInformation,
                isBookmarked,
                isNote
            )
        )
    }

    fun navigateToPdfReader(issueInformation: IssueInformation, page: Int, isBookmarked: Boolean, isNote: Boolean) {
        application.startActivity(
            PdfReaderActivity.getCallingIntent(application, issueInformation, page, isBookmarked, isNote)
        )
    }

    fun navigateToReader(issueInformation: IssueInformation) {
        // Example: with lastReaderMode PDF and isAllowPdf false, both branches are skipped, and
        // the default logic may then open the HTML reader if HTML is allowed.
        val intentBasedOnTag: Intent = when {
            issueInformation.lastReaderMode == ReadMode.PDF && issueInformation.isAllowPdf -> {
                PdfReaderActivity.getCallingIntent(application, issueInformation)
            }
            issueInformation.lastReaderMode == ReadMode.TEXT && issueInformation.isAllowHtml -> {
                HtmlReaderActivity.getCallingIntent(application, issueInformation)
            }
            else -> {
                createIntentDefaultReaderMode(issueInformation)
            }
        }

        application.startActivity(intentBasedOnTag)
    }

    fun navigateToUrl(url: String) {
        // Only emptiness is checked. Any other string goes to Uri.parse without validation.
        if (url.isNotEmpty()) {
            with(Intent(ACTION_VIEW, Uri.parse(url))) {
                // This flag is needed because the start comes from the application context, not
                // from an activity.
                flags = FLAG_ACTIVITY_NEW_TASK
                application.startActivity(this)
            }
        } else {
            Timber.e("Navigation can not be executed, url is empty")
        }
    }

    fun sendEmailToRecipients(recipients: String) {
        with(Intent(Intent.ACTION_SEND)) {
            type = "vnd.android.cursor.item/email"
            // The whole recipients string becomes one address entry, so several addresses in one
            // string are not split apart.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipients))
            val chooser = Intent.createChooser(
                this,
                application.getString(R.string.zsdk_send_email_using)
            )
            // The flag goes on the chooser because that is the intent actually started from the
            // application context.
            chooser.flags = FLAG_ACTIVITY_NEW_TASK
            application.startActivity(chooser)
        }
    }

    /**
     * This is reached only when the issue's last reader mode is unusable. Example: with both
     * formats allowed and the preference set to TEXT, the HTML reader intent is returned.
     */
    private fun createIntentDefaultReaderMode(issueInformation: IssueInformation): Intent =
        when {
            isAllowedHtmlAndPdf(issueInformation) -> {
                // No else branch is needed here, so PDF and TEXT cover every ReadMode value.
                when (CalnovoPro.sdk().preferences.defaultReaderMode) {
                    ReadMode.PDF -> {
                        PdfReaderActivity.getCallingIntent(application, issueInformation)
                    }
                    ReadMode.TEXT -> {
                        HtmlReaderActivity.getCallingIntent(application, issueInformation)
                    }
                }
            }
            isAllowedOnlyHtml(issueInformation) -> {
                HtmlReaderActivity.getCallingIntent(application, issueInformation)
            }
            isAllowedOnlyPdf(issueInformation) -> {
                PdfReaderActivity.getCallingIntent(application, issueInformation)
            }
            else -> {
                Timber.e(
                    "This file can not be opened, it does not allow pdf neither html types." +
                        " IssueId: ${issueInformation.issueId} PublicationId ${issueInformation.publicationId}"
                )
                // The throw propagates out of navigateToReader before startActivity runs, so no
                // screen opens.
                throw InternalError("This file can not be opened, it does not allow pdf neither html types.")
            }
        }

    private fun isAllowedHtmlAndPdf(issueInformation: IssueInformation) =
        issueInformation.isAllowHtml && issueInformation.isAllowPdf

    private fun isAllowedOnlyHtml(issueInformation: IssueInformation) =
        issueInformation.isAllowHtml && !issueInformation.isAllowPdf

    private fun isAllowedOnlyPdf(issueInformation: IssueInformation) =
        !issueInformation.isAllowHtml && issueInformation.isAllowPdf
}
