/*
 * Image source for a fixed path. The g_2 is built by M_2.d(fileSystem.s(path)) on the first
 * source() call, cached, and reused until close(). All state changes happen under lock.
 */
package image.pipeline

import okio.M_2
import okio.U_2
import okio.g_2
import okio.l_2
import util.closeAutoCloseable
import util.closeResource

internal class PathImageSource(
  private val path: U_2,
  override val fileSystem: l_2,
  private val key: String?,
  private val closeable: AutoCloseable?,
  override val metadata: ImageSource.Metadata?
) : ImageSource {

  private val lock = Any()
  private var cachedSource: g_2? = null
  private var closed = false

  private fun checkOpen() {
    check(!closed) { "closed" }
  }

  override fun source(): g_2 {
    synchronized(lock) {
      checkOpen()
      @Suppress("NAME_SHADOWING")
      var cachedSource = cachedSource
      if (cachedSource == null) {
        cachedSource = M_2.d(fileSystem.s(path))
        this.cachedSource = cachedSource
      }
      return cachedSource
    }
  }

  fun requirePath(): U_2 {
    synchronized(lock) {
      checkOpen()
      return path
    }
  }

  /**
   * Never null here, and throws after close.
   */
  override fun path(): U_2? = requirePath()

  /**
   * Unlike the other accessors, this can still be read after close.
   */
  fun getKey(): String? = key

  /**
   * Also closes the supplied closeable, if one was given.
   */
  override fun close() {
    synchronized(lock) {
      closed = true
      cachedSource?.closeResource()
      closeable?.closeAutoCloseable()
    }
  }
}
