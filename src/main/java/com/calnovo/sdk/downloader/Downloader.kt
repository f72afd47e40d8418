/*
 * Copies the body of a URL connection into a file at a given path, writing to a sibling .part file
 * and renaming it once the copy is complete.
 */
package com.calnovo.sdk.downloader

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

class Downloader() {

    /**
     * Copies in 8192-byte chunks until read returns -1 at the end of the stream. Both streams are
     * closed by use even if a read or write fails.
     */
    private fun copyInputStreamToFile(`in`: InputStream, output: FileOutputStream) {
        `in`.use { input ->
            output.use { fos ->
                var count: Int
                val data = ByteArray(8192)
                while (input.read(data).also { count = it } > 0) {
                    fos.write(data, 0, count)
                }
                fos.flush()
                fos.close()
            }
        }
        `in`.close()
    }

    // Writes into a ".part" file first and renames it once the copy is done
    private fun saveToFile(`in`: InputStream, path: String) {
        var file = File(path)
        file.parentFile?.mkdirs()
        val partFile = File("$path.part")
        copyInputStreamToFile(`in`, partFile.outputStream())
        // If the rename fails, the target is deleted and the rename is tried once more; a second
        // failure throws IOException.
        if (!partFile.renameTo(file)) {
            file.delete()
            if (!partFile.renameTo(file)) {
                throw IOException("Could not rename ${partFile.path} to ${file.path}")
            }
        }
    }

    /**
     * Connection and I/O errors propagate to the caller, so DownloadFileThread decides whether to
     * retry.
     */
    fun downloadFile(urlToDownload: URL, destination: String) {
        val connection = urlToDownload.openConnection()
        saveToFile(BufferedInputStream(connection.getInputStream()), destination)
    }
}
