/*
 * Declares callbacks for a network connection becoming available or lost.
 */
package app.network2

interface ConnectionListener {
    fun onConnectionAvailable()

    fun onConnectionLost()
}
