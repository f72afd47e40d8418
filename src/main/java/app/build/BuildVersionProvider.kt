/*
 * Exposes Build.VERSION.SDK_INT through an injectable instance and reads it afresh on each call.
 */
package app.build

import android.os.Build
import javax.inject.Inject

/**
 * The SDK level the app runs on, behind a class so checks against it can be tested.
 */
class BuildVersionProvider @Inject constructor() {
    fun getSdkVersion(): Int = Build.VERSION.SDK_INT
}
