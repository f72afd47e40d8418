/*
 * A JUnit runner that prepares each test as a fresh Android process would be prepared. The init
 * block runs when the runner is built, outside any sandbox. beforeTest and afterTest run for each
 * test method, but in the runner's own class loader. They therefore load AndroidHost,
 * UiDispatcherReset and the SDK driver through the test class's sandbox loader, and call them by
 * reflection on each Kotlin object's INSTANCE. Calling them directly would reach the runner's own
 * copies, which the app never uses.
 */
package com.calnovo.app.start

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stubs.server.StubServer

/**
 * Robolectric with the replacement backend (stubs/server) up before the app's Application is created.
 * The server's classes stay outside Robolectric's sandbox, so tests reach the one running instance.
 * As on Android, the manifest's content providers (Firebase's init provider among them) are installed
 * before the Application's onCreate, and the app's own services can be bound (AndroidHost); Compose's main
 * UI dispatcher starts afresh (UiDispatcherReset).
 */
class WithBackend(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Runs before any sandbox or Application exists, so the backend is already reachable when
        // the app starts.
        StubServer.startOnce()
        // Android's runtime has a default handler for uncaught exceptions, which Crashlytics' own hands on to; without
        // one Crashlytics ends the JVM. This one reports the exception as Android's log does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}\n${e.stackTraceToString()}")
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Must be set before super.beforeTest, which creates the Application and runs its
        // onCreate.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The test class's loader is the sandbox loader, so the Application and classes obtained
        // through it are the ones the app itself sees.
        val loader = bootstrappedMethod.declaringClass.classLoader
        val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val host = loader.loadClass(AndroidHost::class.java.name)
        host.getMethod("bindAppServices", loader.loadClass("android.app.Application")).invoke(host.getField("INSTANCE").get(null), app)
        val ui = loader.loadClass(UiDispatcherReset::class.java.name)
        // Runs only once the Application exists, as reset's own comment requires.
        ui.getMethod("reset").invoke(ui.getField("INSTANCE").get(null))
    }

    /** Android starts each process afresh, while Robolectric keeps a sandbox's statics from test to test. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // The dispatcher and the SDK driver are cleared before super.afterTest, still through the
        // sandbox loader of the test that just ran.
        val ui = bootstrappedMethod.declaringClass.classLoader.loadClass(UiDispatcherReset::class.java.name)
        ui.getMethod("clear").invoke(ui.getField("INSTANCE").get(null))
        val sdk = bootstrappedMethod.declaringClass.classLoader.loadClass("com.calnovo.sdk.ReaderDriver")
        sdk.getMethod("reset").invoke(sdk.getField("INSTANCE").get(null))
        super.afterTest(method, bootstrappedMethod)
    }

    /**
     * Classes in stubs.server are left to the parent loader, so the runner's init and the
     * sandboxed tests share the same classes and the same static server instance.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubs.server")
            .build()
}
