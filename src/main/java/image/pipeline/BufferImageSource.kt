/*
 * Image source around an optional g_2. source() returns that g_2, or, if none was given, builds
 * one under lock with M_2.d(fileSystem.s(path)) and caches it.
 */
package image.pipeline

import okio.M_2
import okio.U_2
import okio.g_2
import okio.l_2
import util.closeResource

internal class BufferImageSource(
  bufferedSource: g_2?,
  override val fileSystem: l_2,
  override val metadata: ImageSource.Metadata?
) : ImageSource {

  /**
   * Guards every method; source() and path() throw IllegalStateException once close() has run.
   */
  private val lock = Any()
  private var bufferedSource = bufferedSource
  private var path: U_2? = null
  private var closed = false

  private fun checkOpen() {
    check(!closed) { "closed" }
  }

  override fun source(): g_2 {
    synchronized(lock) {
      checkOpen()
      @Suppress("NAME_SHADOWING")
      var bufferedSource = bufferedSource
      if (bufferedSource == null) {
        bufferedSource = M_2.d(fileSystem.s(path!!))
        this.bufferedSource = bufferedSource
      }
      return bufferedSource
    }
  }

  override fun path(): U_2? {
    synchronized(lock) {
      checkOpen()
      return path
    }
  }

  /**
   * closed is set first; then the buffered source is closed and a non-null path is passed to
   * fileSystem.h.
   */
  override fun close() {
    synchronized(lock) {
      closed = true
      bufferedSource?.closeResource()
      @Suppress("NAME_SHADOWING")
      val path = path
      if (path != null) {
        fileSystem.h(path)
      }
    }
  }
}
