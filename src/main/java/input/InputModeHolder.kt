/*
 * Holds the current InputMode in Compose snapshot state; setMode writes it, and reads of mode
 * track the change.
 */
package input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class InputModeHolder(
    mode: InputMode,
    private val onModeChange: (InputMode) -> Boolean
) : InputModeSource {
    private val modeState = mutableStateOf(mode)

    fun setMode(mode: InputMode) {
        modeState.value = mode
    }
    override val mode by modeState
}
