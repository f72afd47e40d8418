/*
 * Base for reader dialogs that must not bring the system bars back. onCreateDialog marks the
 * window not focusable. After super.onStart has shown the dialog, onStart copies the activity's
 * system UI flags onto the dialog window and only then makes it focusable. Subclasses that
 * override either method have to call super to keep this order.
 */
package com.calnovo.sdk.texttools.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Dialog shown over the fullscreen reader without bringing back the system bars.
 *
 * A dialog window that takes focus makes the system show the status and navigation bars. The
 * window starts not focusable, copies the host activity's system UI flags, and only becomes
 * focusable once it is on screen, so the reader stays immersive.
 */
abstract class ImmersiveDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to adjust, e.g. when the fragment shows no
        // dialog.
        val dialogWindow = dialog?.window ?: return
        // The host's flags are copied before the window gets focus, so the bars stay hidden.
        activity?.window?.decorView?.systemUiVisibility?.let { flags ->
            @Suppress("DEPRECATION")
            dialogWindow.decorView.systemUiVisibility = flags
        }
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
