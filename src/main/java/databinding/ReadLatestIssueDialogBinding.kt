/*
 * Gives typed access to the read-latest-issue dialog layout. inflate builds the view tree and
 * passes its root to bind, which looks up each child once and keeps it in a field, so the dialog
 * reads fields instead of searching the tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.calnovo.app.R

/** The views of layout/dialog_fragment_read_latest_subscription.xml. */
class ReadLatestIssueDialogBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val leftGuide: Guideline,
    @JvmField val rightGuide: Guideline,
    @JvmField val subscriptionCover: ImageView,
    @JvmField val subscriptionTitleText: TextView,
    @JvmField val issueNameText: TextView,
    @JvmField val separatorView: View,
    @JvmField val subscriptionInfoText: TextView,
    @JvmField val readIssueButton: Button,
    @JvmField val backHomeButton: Button,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ReadLatestIssueDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ReadLatestIssueDialogBinding {
            // Inflating against the parent without attaching lets the root take the parent's
            // layout params. It is added to the parent only when attachToParent is set and the
            // parent is not null.
            val root = inflater.inflate(R.layout.dialog_fragment_read_latest_subscription, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ReadLatestIssueDialogBinding = ReadLatestIssueDialogBinding(
            rootView as ConstraintLayout,
            rootView.required(R.id.left_guide),
            rootView.required(R.id.right_guide),
            rootView.required(R.id.subscription_cover),
            // The layout id keeps its historical spelling.
            rootView.required(R.id.subcription_title_text),
            rootView.required(R.id.issue_name),
            rootView.required(R.id.separator_row),
            rootView.required(R.id.subscription_info_text),
            rootView.required(R.id.btn_read_issue),
            rootView.required(R.id.btn_back_home),
        )
    }
}
