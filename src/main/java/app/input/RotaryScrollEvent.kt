package app.input

/**
 * Represents a rotary input device event.
 */
public class RotaryScrollEvent(
    /**
     * The amount to scroll in pixels on the vertical axis.
     */
    private val verticalScrollPixels: Float,
    /**
     * The amount to scroll in pixels on the horizontal axis.
     */
    private val horizontalScrollPixels: Float,
    /**
     * The device time in milliseconds of the scroll event.
     */
    private val uptimeMillis: Long,
    /**
     * The device id of the event.
     */
    private val deviceId: Int
) {
    /**
     * Floats are compared with ==, so a 0.0 and a -0.0 scroll count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId

    /**
     * Standard 31-multiplier combination over the same four fields equals uses, which keeps equal
     * events hashing alike.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        // deviceId is an Int and is added directly without calling hashCode.
        result = 31 * result + deviceId
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels," +
            "uptimeMillis=$uptimeMillis," +
            "deviceId=$deviceId)"
}
