package logger

import logging.AppLogger

/**
 * The network logger of the SDK and the app's API clients.
 */
typealias ZinioLogger = AppLogger
