/*
 * A dialog fragment shows a warning whose layout, title, message, button labels and optional cover
 * image all come from the caller. newInstance packs these values into the arguments Bundle,
 * onCreate copies them into fields, and onCreateDialog inflates the layout, fills its views and
 * sets the button click handlers. The handlers only forward the click to DialogListener and never
 * dismiss the dialog. The listener is not stored in the arguments, so a fragment that the system
 * recreates has no listener until the setter is called again.
 */
package com.calnovo.app.issue.subscription.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calnovo.app.R.dimen as RDimen
import app.resources.IdResources
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.textutil.ImageLoader
import app.textutil.ImageUrlHelper

class SubscriptionWarningDialog: DialogFragment() {

    /**
     * Stays null until setSubscriptionWarningDialogListener is called, and button taps do nothing
     * while it is null.
     */
    private var dialogListener: DialogListener? = null

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var latestIssueCoverImage: String? = null
    /**
     * Holds the layout read from the arguments, or 0 when the fragment has no arguments.
     */
    private var layoutRes: Int = 0

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }

    companion object {
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
        private const val LAYOUT_RES_EXTRA = "LAYOUT_RES_EXTRA"
        private const val TITLE_POSITIVE_BUTTON = "TITLE_POSITIVE_BUTTON"
        private const val TITLE_NEGATIVE_BUTTON = "TITLE_NEGATIVE_BUTTON"
        private const val LATEST_ISSUE_COVER_IMAGE_EXTRA =
            "LATEST_ISSUE_COVER_IMAGE_EXTRA"
        val TAG: String = SubscriptionWarningDialog::class.java.simpleName

        /**
         * The values go into the arguments Bundle rather than into fields, because the framework
         * keeps a fragment's arguments when it recreates the fragment.
         */
        fun newInstance(
            latestIssueCoverImage: String,
            @LayoutRes layoutRes: Int,
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String
        ) = SubscriptionWarningDialog().apply {
            arguments = Bundle().apply {
                putString(LATEST_ISSUE_COVER_IMAGE_EXTRA, latestIssueCoverImage)
                putInt(LAYOUT_RES_EXTRA, layoutRes)
                putString(MESSAGE_EXTRA, message)
                putString(TITLE_EXTRA, title)
                putString(TITLE_POSITIVE_BUTTON, positiveButton)
                putString(TITLE_NEGATIVE_BUTTON, negativeButton)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments are null, every field keeps its default: the strings stay null and
        // layoutRes stays 0.
        arguments?.let { args ->
            title = args.getString(TITLE_EXTRA)
            message = args.getString(MESSAGE_EXTRA)
            layoutRes = args.getInt(LAYOUT_RES_EXTRA)
            positiveButtonText = args.getString(TITLE_POSITIVE_BUTTON)
            negativeButtonText = args.getString(TITLE_NEGATIVE_BUTTON)
            latestIssueCoverImage = args.getString(LATEST_ISSUE_COVER_IMAGE_EXTRA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fragment must be attached to an activity at this point, because the !! operator
        // throws when activity is null.
        val builder = AlertDialog.Builder(activity!!)
        val inflater = activity?.layoutInflater

        // The view is inflated without a parent, and the builder hosts it later. Each view lookup
        // below is null-safe, so a layout without a given id leaves that part unbound.
        val dialogView: View? = inflater?.inflate(layoutRes, null)

        dialogView?.findViewById<Button>(IdResources.btn_positive)?.apply {
            setOnClickListener {
                dialogListener?.onDialogPositiveClick(this@SubscriptionWarningDialog)
            }
            text = positiveButtonText
        }

        dialogView?.findViewById<Button>(IdResources.btn_cancel)?.apply {
            setOnClickListener {
                dialogListener?.onDialogNegativeClick(this@SubscriptionWarningDialog)
            }
            text = negativeButtonText
        }

        dialogView?.findViewById<TextView>(IdResources.tv_title)?.text = title
        dialogView?.findViewById<TextView>(IdResources.tv_message)?.text = message

        // The image is loaded only when a cover path was passed. The path is turned into a URL,
        // and the image is drawn with corners rounded by the rounded_image_corner dimension.
        dialogView?.findViewById<ImageView>(IdResources.iv_cover)?.apply {
            latestIssueCoverImage?.let { latestCoverImage ->
                ImageLoader.loadInto(
                    this,
                    ImageUrlHelper.toImageUrl(latestCoverImage),
                    RoundedCorners(
                        this@SubscriptionWarningDialog.resources.getDimensionPixelOffset(
                            RDimen.rounded_image_corner
                        )
                    )
                )
            }
        }

        builder.setView(dialogView)

        return builder.create()
    }

    /**
     * Call this after creating the dialog and before the user can tap a button, or clicks are
     * lost.
     */
    fun setSubscriptionWarningDialogListener(
        subscriptionWarningDialogListener: DialogListener
    ) {
        dialogListener = subscriptionWarningDialogListener
    }

}
