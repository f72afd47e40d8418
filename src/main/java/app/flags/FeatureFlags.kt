/*
 * Exposes a flag through the Holder companion, initialised to true.
 */
package app.flags

interface FeatureFlags {
    companion object Holder {
        private var enabled: Boolean = true

        fun isEnabled(): Boolean {
            return enabled
        }
    }
}
