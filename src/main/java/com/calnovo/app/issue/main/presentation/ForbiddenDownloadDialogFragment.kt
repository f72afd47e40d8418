/*
 * Shows a three-button alert dialog that warns before a download and reports the user's choice to
 * a listener. The positive button opens the download options preferences through the injected
 * ProfileNavigator and then closes the dialog. The negative button only closes it, and the neutral
 * button reports a cancellation before closing. The listener is the host activity or parent
 * fragment found in onAttach, or one passed to setForbiddenDownloadDialogListener. The optional
 * page index and article ID travel in the fragment arguments and are read into fields when the
 * dialog is built.
 */
package com.calnovo.app.issue.main.presentation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calnovo.app.R.string as StringRes
import app.profile.navigation.ProfileNavigator
import viewutils.ActivityDialogUtils
import javax.inject.Inject

internal class ForbiddenDownloadDialogFragment : BaseDialogFragment() {

    companion object {

        private const val ARGS_PAGE_INDEX = "PAGE_INDEX"
        private const val ARGS_ARTICLE_ID = "ARGS_ARTICLE_ID"
        val TAG: String = ForbiddenDownloadDialogFragment::class.java.simpleName

        @JvmStatic
        @JvmOverloads
        fun newInstance(pageIndex: Int? = null, articleId: Int? = null) =
            ForbiddenDownloadDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null value leaves its key out of the bundle, so onCreateDialog can tell a
                    // missing value apart from any real int, including 0.
                    pageIndex?.let { putInt(ARGS_PAGE_INDEX, pageIndex) }
                    articleId?.let { putInt(ARGS_ARTICLE_ID, articleId) }
                }
            }
    }

    @Inject lateinit var profileNavigator: ProfileNavigator
    private var listener: ForbiddenDownloadDialogListener? = null
    private var pageIndex: Int? = null
    private var articleId: Int? = null

    interface ForbiddenDownloadDialogListener {
        fun onDialogClosed()
        fun onDialogCancelIssueSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins over the parent fragment; a listener set through
        // setForbiddenDownloadDialogListener before attach is overwritten if either host
        // implements the interface.
        if (context is ForbiddenDownloadDialogListener) {
            listener = context
        } else if (parentFragment != null && parentFragment is ForbiddenDownloadDialogListener) {
            listener = parentFragment as ForbiddenDownloadDialogListener
        }
    }

    // The buttons' real click handling is attached on show so that a click does not dismiss the dialog on its own
    @Suppress("EmptyFunctionBlock")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { args ->
            pageIndex = if (args.containsKey(ARGS_PAGE_INDEX)) args.getInt(ARGS_PAGE_INDEX) else null
            articleId = if (args.containsKey(ARGS_ARTICLE_ID)) args.getInt(ARGS_ARTICLE_ID) else null
        }
        return AlertDialog.Builder(requireActivity())
            .setTitle(StringRes.download_using_data_popup_title)
            .setMessage(StringRes.download_using_data_popup_message)
            .setPositiveButton(StringRes.download_using_data_popup_change_settings) { _, _ -> }
            .setNegativeButton(StringRes.download_using_data_popup_download_in_wifi) { _, _ -> }
            .setNeutralButton(StringRes.download_using_data_popup_cancel) { _, _ -> }
            .create()
            .apply {
                // The handlers are attached in the show listener because the dialog's buttons are
                // looked up only after the dialog has been created and shown.
                setOnShowListener {
                    (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        openChangeSettings()
                        // Navigation starts before the dismiss, so the preferences screen is
                        // requested while the fragment is still attached.
                        closeDialog()
                    }
                    (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                        closeDialog()
                    }
                    (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
                        cancelDownload()
                    }
                }
            }
    }

    override fun onDetach() {
        // A button press already sends onDialogClosed through closeDialog, and detaching sends it
        // again, so a listener can receive it twice for one dialog.
        listener?.onDialogClosed()
        // Cleared so the detached fragment no longer refers to its former host.
        listener = null
        super.onDetach()
    }

    override fun onPause() {
        (activity as AppCompatActivity?)?.let { activity ->
            ActivityDialogUtils.dismissDialogs(activity)
        }
        super.onPause()
    }

    fun setForbiddenDownloadDialogListener(listener: ForbiddenDownloadDialogListener) {
        this.listener = listener
    }

    private fun openChangeSettings() = profileNavigator.navigateToDownloadOptionsPreferences()

    private fun closeDialog() {
        dismiss()
        listener?.onDialogClosed()
    }

    private fun cancelDownload() {
        // The cancellation is reported first, then closeDialog dismisses and also sends
        // onDialogClosed, so the listener sees both calls in that order.
        listener?.onDialogCancelIssueSuccess()
        closeDialog()
    }
}
