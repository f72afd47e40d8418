/*
 * Shows a confirmation dialog for a free issue purchase, built from an IssueDetail stored in the
 * arguments bundle by newInstance. onCreateDialog inflates the binding into an AlertDialog that
 * ignores outside touches. onStart then wires the buttons and fills in the cover, title and
 * message. If the hosting context implements FreePurchaseListener, it is told when the positive
 * button is tapped, and that reference is dropped in onDestroy.
 */
package com.calnovo.app.issue.cylador.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.AddIssueDialogBinding
import app.textutil.ImageLoader
import app.textutil.ImageUrlHelper
import app.issue.IssueDetail
import com.calnovo.app.R.string as StringRes

internal class FreePurchaseDialogFragment : DialogFragment() {

    private var _binding: AddIssueDialogBinding? = null
    /**
     * Throws if read before onCreateDialog sets _binding. Every read happens in onCreateDialog
     * after the assignment, in onStart, or in click handlers, all of which run after the dialog
     * exists.
     */
    private val binding: AddIssueDialogBinding get() = _binding!!

    private var listener: FreePurchaseListener? = null

    companion object {
        const val EXTRA_ISSUE_DETAIL = "EXTRA_ISSUE_DETAIL"

        val TAG: String = FreePurchaseDialogFragment::class.java.name

        fun newInstance(issueDetail: IssueDetail) = FreePurchaseDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_ISSUE_DETAIL, issueDetail) }
        }
    }

    private fun setupListeners() {
        binding.apply {
            positiveButton.setOnClickListener {
                listener?.onFreePurchasePositiveButtonClicked()
                dismiss()
            }
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so the positive
        // button then only dismisses the dialog.
        if (context is FreePurchaseListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = AddIssueDialogBinding.inflate(LayoutInflater.from(context))
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and each setOnClickListener call replaces the earlier handler. If
        // the argument is missing or is not an IssueDetail, the safe cast yields null and the
        // layout keeps its default image and texts.
        setupListeners()

        (arguments?.getParcelable<Parcelable>(EXTRA_ISSUE_DETAIL) as? IssueDetail)?.let { issue ->
            ImageLoader.loadImage(
                binding.coverImage,
                ImageUrlHelper.buildImageUrl(issue.coverImage)
            )
            binding.titleText.text = issue.publicationName
            // The issue name fills the format argument of title_free_purchase_information.
            binding.messageText.text = getString(
                StringRes.title_free_purchase_information,
                issue.issueName
            )
        }
    }

    interface FreePurchaseListener {
        fun onFreePurchasePositiveButtonClicked()
    }
}
