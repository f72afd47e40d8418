/*
 * Shows a dialog that offers to open the newest issue of a publication or to go back home. The
 * IssueDetail arrives in the fragment arguments and fills the title, info text, issue name and
 * cover. It is handed to the injected presenter when the read button is tapped. The presenter then
 * calls back through the ReadLatestIssueView methods here to toggle the activity's progress
 * dialog, dismiss, or show errors. Network and unexpected errors are forwarded to the host
 * activity when it implements ReadLatestIssueDialogListener, and every error path dismisses the
 * dialog.
 */
package com.calnovo.app.issue.latestissues.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.calnovo.app.home.presentation.view.activity.HomeActivity
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ReadLatestIssueDialogBinding
import app.textutil.dismissProgressDialogLater as hideLoading
import extensions.load
import app.textutil.showProgressDialog as showLoading
import androidx.core.net.toUri
import app.issue.IssueDetail
import com.calnovo.app.R.dimen as RDimen
import com.calnovo.app.R.string as StringRes
import javax.inject.Inject

@AndroidEntryPoint
class ReadLatestIssueDialogFragment : Hilt_ReadLatestIssueDialogFragment(),
    ReadLatestIssueView {

    @Inject
    lateinit var presenter: ReadLatestIssuePresenter

    /**
     * Read from the arguments in onViewCreated; if the arguments lack it, it stays null and the
     * read button does nothing.
     */
    private var issueDetail: IssueDetail? = null
    /**
     * Set only when the host activity implements the listener; otherwise error callbacks only
     * dismiss the dialog.
     */
    private var onReadLatestIssueListener: ReadLatestIssueDialogListener? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: ReadLatestIssueDialogBinding? = null
    private val binding: ReadLatestIssueDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ReadLatestIssueDialogListener) {
            onReadLatestIssueListener = activity as ReadLatestIssueDialogListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReadLatestIssueDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            issueDetail = it.getParcelable(ARGS_ISSUE_DETAIL)
        }

        binding.subscriptionTitleText.text = issueDetail?.publicationName
        binding.subscriptionInfoText.text = getString(
            StringRes.multi_subscription_read_latest_issue,
            issueDetail?.publicationName
        )

        binding.issueNameText.text = issueDetail?.issueName
        // The cover is loaded only when a cover string is present, with corners rounded by the
        // rounded_image_corner dimension.
        issueDetail?.coverImage?.let { cover ->
            cover.toUri()?.let { uri ->
                binding.subscriptionCover.load(
                    uri,
                    RoundedCorners(
                        resources.getDimensionPixelOffset(RDimen.rounded_image_corner)
                    )
                )
            }
        }

        binding.backHomeButton.setOnClickListener { onClickBackHome() }
        binding.readIssueButton.setOnClickListener { onClickReadIssue() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * fullScreen is ignored; loading is shown only when the host activity is an AppCompatActivity.
     */
    override fun showLoading(fullScreen: Boolean) {
        (activity as? AppCompatActivity)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? AppCompatActivity)?.hideLoading()
    }

    override fun onNetworkError() {
        onReadLatestIssueListener?.onNetworkError()
        dismiss()
    }

    override fun onUnexpectedError() {
        onReadLatestIssueListener?.onUnexpectedError()
        dismiss()
    }

    override fun hide() {
        dismiss()
    }

    override fun showForbiddenDownloadError(publicationId: Int, issueId: Int) {
        // Shown before dismiss on parentFragmentManager, so it is not tied to this dialog's
        // lifecycle and stays when the dialog is dismissed.
        ForbiddenDownloadDialogFragment.newInstance(publicationId, issueId).show(
            parentFragmentManager,
            ForbiddenDownloadDialogFragment.TAG
        )
        dismiss()
    }

    private fun onClickBackHome() {
        // Navigation to the home tab is skipped when the host is a HomeActivity; the dialog is
        // dismissed in both cases.
        if (activity !is HomeActivity) {
            presenter.navigateToBackHome()
        }
        dismiss()
    }

    /**
     * Does not dismiss here; the presenter later calls hide() after the reader opens, or one of
     * the error callbacks.
     */
    private fun onClickReadIssue() {
        issueDetail?.let {
            presenter.navigateToReadLatestIssue(it)
        }
    }

    companion object {
        val TAG: String = ReadLatestIssueDialogFragment::class.java.simpleName
        const val ARGS_ISSUE_DETAIL = "ISSUE_DETAIL"

        /**
         * Stores issueDetail in the arguments so it survives fragment recreation and is read back
         * in onViewCreated.
         */
        fun newInstance(
            issueDetail: IssueDetail,
        ): ReadLatestIssueDialogFragment {
            return ReadLatestIssueDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ISSUE_DETAIL, issueDetail)
                }
            }
        }
    }
}
