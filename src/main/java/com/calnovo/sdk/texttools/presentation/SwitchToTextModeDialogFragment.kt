/*
 * Shows a two-button dialog asking whether to switch to text mode, tinted to match the reader
 * theme. setCurrentTheme, through setThemePalette, stores title and background color resource IDs
 * in the fragment arguments. onCreateView reads them back to color the title and root view, so the
 * theme must be set before the view is created. The positive button notifies the registered
 * listener and then dismisses through a back press, while the negative button only dismisses.
 */
package com.calnovo.sdk.texttools.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat.getColor
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ZsdkDialogFragmentSwitchToTextModeBinding

class SwitchToTextModeDialogFragment : ImmersiveDialogFragment() {

    private var _binding: ZsdkDialogFragmentSwitchToTextModeBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Kept only in a field, not in arguments, so it is lost when the fragment is recreated and
     * must be set again by the caller.
     */
    private var switchToTextModeActionsListener: SwitchToTextModeActionsListener? = null

    companion object {
        val TAG: String = SwitchToTextModeDialogFragment::class.java.simpleName
        fun newInstance() = SwitchToTextModeDialogFragment()
    }

    interface SwitchToTextModeActionsListener {
        fun onSwitchToTextModeClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window feature has to be requested before any content is set, which is why it runs
        // right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZsdkDialogFragmentSwitchToTextModeBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Without arguments the layout keeps its own colors. With arguments but a missing key,
        // getInt returns 0, which getColor cannot resolve.
        arguments?.let {
            binding.zsdkDialogFragmentSwitchToTextModeTitleTv.setTextColor(
                getColor(
                    view.context,
                    it.getInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE")
                )
            )
            view.setBackgroundColor(
                getColor(
                    view.context,
                    it.getInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE")
                )
            )
        }
        binding.zsdkDialogFragmentSwitchToTextModePositiveB.setOnClickListener {
            // The listener fires before dismissal. With no listener set, this button just closes
            // the dialog.
            switchToTextModeActionsListener?.onSwitchToTextModeClicked()
            dialog?.onBackPressed()
        }
        binding.zsdkDialogFragmentSwitchToTextModeNegativeB.setOnClickListener {
            dialog?.onBackPressed()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Each of the four themes maps to a title and background color pair for the dialog.
     */
    fun setCurrentTheme(readerTheme: ReaderTheme) {
        when (readerTheme) {
            ReaderTheme.LIGHT ->
                setThemePalette(
                    R.color.zsdk_dialog_title_light_theme,
                    R.color.zsdk_select_story_dialog_background_light_theme
                )
            ReaderTheme.SEPIA ->
                setThemePalette(
                    R.color.zsdk_dialog_title_sepia_theme,
                    R.color.zsdk_select_story_dialog_background_sepia_theme
                )
            ReaderTheme.GREY ->
                setThemePalette(
                    R.color.zsdk_dialog_title_grey_theme,
                    R.color.zsdk_select_story_dialog_background_grey_theme
                )
            ReaderTheme.DARK ->
                setThemePalette(
                    R.color.zsdk_dialog_title_dark_theme,
                    R.color.zsdk_select_story_dialog_background_dark_theme
                )
        }
    }

    fun setSwitchToTextModeActionsListener(switchToTextModeActionsListener: SwitchToTextModeActionsListener?) {
        this.switchToTextModeActionsListener = switchToTextModeActionsListener
    }

    fun setThemePalette(dialogTitleColorResource: Int, dialogBackgroundColorResource: Int) {
        val args = Bundle()
        args.putInt("ARGUMENT_DIALOG_TITLE_COLOR_RESOURCE", dialogTitleColorResource)
        args.putInt("ARGUMENT_DIALOG_BACKGROUND_COLOR_RESOURCE", dialogBackgroundColorResource)
        // Replaces any earlier arguments entirely. setArguments throws once the fragment is added
        // and its state is saved, so call this before showing the dialog.
        arguments = args
    }
}
