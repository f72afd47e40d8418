/*
 * Wraps an Int as a haptic feedback kind, with primary and secondary instances read through the
 * companion.
 */
package haptics

@JvmInline
value class HapticConstants(val value: Int) {

    companion object Values {

        val primary: HapticConstants
            get() = ActivityRetainedComponentImpl.Companion.primary

        val secondary: HapticConstants
            get() = ActivityRetainedComponentImpl.Companion.secondary
    }
}
