/*
 * Closeable image input that exposes a g_2 source, an optional path, metadata and a file system.
 */
package image.pipeline

import okio.U_2
import okio.g_2
import okio.l_2

public interface ImageSource : AutoCloseable {

  public fun source(): g_2
  public fun path(): U_2?
  public val metadata: Metadata?
  public val fileSystem: l_2

  public abstract class Metadata

}
