package com.calnovo.core.data.exception

/**
 * All API exceptions must subclass [CoreException] and be
 * enumerated below by their specific type.
 *
 * Parent classes should only be allowed to be instantiated internally, so subclasses should be able
 * to decide what exceptions from other layers should be mapped where.
 */
sealed class CoreException : java.lang.RuntimeException() {

    /**
     * Nested sealed classes let a when over CoreException, Local or Network be exhaustive without
     * an else branch.
     */
    sealed class Local : CoreException() {
        class Database(
            override val message: String? = null,
            override val cause: Throwable? = null
        ) : Local()
    }

    sealed class Network : CoreException() {
        /**
         * Unlike its siblings, Server requires both a status code and a non-null message.
         */
        class Server(val code: Int, override val message: String) : Network()
        class Parse(
            override val message: String? = null,
            override val cause: Throwable? = null
        ) : Network()

        class Connection(
            override val message: String? = null,
            override val cause: Throwable? = null
        ) : Network()
    }
}
