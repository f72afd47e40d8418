package app.network

import app.network2.ConnectionListener

/**
 * Receives the refresh service's connection broadcasts; the listener contract under the name the
 * home screen and the service use.
 */
typealias ServiceBroadcastHost = ConnectionListener
