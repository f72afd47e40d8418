package image.pipeline

import okio.U_2
import okio.g_2
import okio.l_2

/**
 * Creates a new [ImageSource] with the specified [source] and optional [metadata].
 */
public fun bufferImageSource(
  source: g_2,
  fileSystem: l_2,
  metadata: ImageSource.Metadata? = null,
): ImageSource {
  // The buffer is handed over and is closed when the returned source is closed.
  return BufferImageSource(source, fileSystem, metadata)
}

/**
 * Creates a new [ImageSource] with the specified [path] and optional [metadata].
 */
public fun pathImageSource(
  path: U_2,
  fileSystem: l_2,
  key: String? = null,
  closeable: AutoCloseable? = null,
  metadata: ImageSource.Metadata? = null,
): ImageSource {
  // The optional closeable is closed together with the returned source; key is only stored.
  return PathImageSource(path, fileSystem, key, closeable, metadata)
}
