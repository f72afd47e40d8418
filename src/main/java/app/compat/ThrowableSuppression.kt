package app.compat

import app.compatbase.SuppressionSupport

/**
 * Uses [Throwable.addSuppressed] when the runtime SDK level supports it,
 * otherwise defers to the base implementation.
 */
open class ThrowableSuppression : SuppressionSupport() {

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(19))
      cause.addSuppressed(exception)
    else
      super.addSuppressed(cause, exception)
  }

  private object SdkVersion {
    // Read reflectively so this also works where android.os.Build is absent.
    public val sdkInt: Int? =
      try {
        // Any failure here, including a missing class, yields null.
        val buildClass = Class.forName("android.os.Build\$VERSION")
        buildClass.getField("SDK_INT").get(null) as? Int
      } catch (e: Throwable) {
        null
      }.takeIf { it != null && it > 0 }
  }

  /**
   * An unknown level counts as supported, so addSuppressed is called directly.
   */
  private fun isSdkAtLeast(sdk: Int): Boolean = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= sdk
}
