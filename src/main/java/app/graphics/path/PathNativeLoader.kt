/*
 * Loads the native graphics path library when the companion object initializes.
 */
package app.graphics.path

abstract class PathNativeLoader {

    private companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
