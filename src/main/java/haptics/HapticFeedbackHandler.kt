/*
 * Turns a haptic kind into feedback on the held view: primary plays a long press and secondary
 * plays a text-handle move.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

internal class HapticFeedbackHandler(
    private val view: View
) : DeviceMetadataMapper {

    override fun perform(model: HapticConstants) {
        val defaultValues = HapticConstants.Values
        // Any other value matches neither branch and produces no feedback.
        when {
            model == defaultValues.primary -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            model == defaultValues.secondary -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
