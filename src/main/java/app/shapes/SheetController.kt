/*
 * Lets callers show or dismiss a bottom sheet and read its current state.
 */
package app.shapes

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties.State as SheetState

interface SheetController {
    fun show()
    fun dismiss()
    val state: SheetState
}
