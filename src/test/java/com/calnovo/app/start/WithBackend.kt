package com.calnovo.app.start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubs.server.StubServer

/**
 * Robolectric with the replacement backend (stubs/server) up before the app's Application is created.
 * The server's classes stay outside Robolectric's sandbox, so tests reach the one running instance.
 */
class WithBackend(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        StubServer.startOnce()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .build()
}
