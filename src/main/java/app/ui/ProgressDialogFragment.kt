/*
 * Shows a dialog built from a progress layout, with an optional message, and takes its
 * cancelability from the constructor. Without a message, the dialog window's background is made
 * transparent so only the layout content shows. With a message, the message view is filled in and
 * made visible.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.calnovo.app.R.layout as Layouts
import com.calnovo.app.R.id as ViewIds
import app.textutil.ViewUtils

class ProgressDialogFragment(
    cancelable: Boolean = true,
    private val message: String? = null,
    onCancel: DialogInterface? = null
) : AppCompatDialogFragment() {

    init {
        isCancelable = cancelable
        onCancel?.let { onCancel(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(Layouts.dialog_progress, null)

        val dialog = AlertDialog.Builder(requireActivity()).apply { setView(view) }.create()
        if (message == null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            view.findViewById<TextView>(ViewIds.tv_message)?.apply {
                text = message
                ViewUtils.show(this)
            }
        }
        // Touch-outside cancelling uses the same flag set in init, so a non-cancelable dialog also
        // ignores taps outside it.
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }
}
