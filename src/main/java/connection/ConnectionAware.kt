/*
 * Declares one callback for implementing screens, with no argument and no result.
 */
package connection

/**
 * A screen that reacts when the network comes back.
 */
interface ConnectionAware {
    fun onConnectionAvailable()
}
