package privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the newsstand applies the CCPA ("do not sell my data") rules.
 */
@Serializable
class CcpaSwitch(
    @SerialName("is_ccpa_enabled")
    val isCcpaEnabled: Boolean = false,
)
