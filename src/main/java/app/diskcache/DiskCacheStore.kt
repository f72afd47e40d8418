/*
 * Adapts DiskLruCache to the DiskCache interface through thin editor and snapshot wrappers.
 * Committing an editor yields a snapshot, and a snapshot can reopen an editor for the same entry.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * [DiskCache] backed by a [DiskLruCache]: keys are md5-hashed before lookup, and the entry files
 * 0 and 1 hold the metadata and the data.
 */
internal class DiskCacheStore(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : DiskCache {

    /**
     * valueCount 2 gives each entry exactly the two file slots that the wrappers address.
     */
    private val journal: DiskLruCache = DiskLruCache(
        directory = directory,
        fileSystem = fileSystem,
        dispatcher = dispatcher,
        maxSize = maxSize,
        appCompatVersion = 3,
        valueCount = 2,
    )

    /**
     * Hex MD5 turns every key into a 32-character name of hex digits, whatever the key's length or
     * characters.
     */
    private fun hashKey(key: String): String = key.encodeUtf8().md5().hex()

    /**
     * A null from the journal stays null; otherwise the journal editor is wrapped.
     */
    override fun openEditor(key: String): DiskCache.Editor? =
        journal.edit(hashKey(key))?.let { Editor(it) }

    override fun openSnapshot(key: String): DiskCache.Snapshot? =
        journal.get(hashKey(key))?.let { Snapshot(it) }

    private class Editor(private val editor: DiskLruCache.Editor) : DiskCache.Editor {
        override val data: Path get() = editor.file(1)
        override val metadata: Path get() = editor.file(0)
        override fun abort() = editor.abort()
        /**
         * A null commit result passes through as null.
         */
        override fun commitAndGetSnapshot(): DiskCache.Snapshot? =
            editor.commitAndGet()?.let { Snapshot(it) }
    }

    private class Snapshot(private val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {
        override val data: Path get() = snapshot.file(1)
        override val metadata: Path get() = snapshot.file(0)
        override fun close() = snapshot.close()
        override fun openEditor(): DiskCache.Editor? = snapshot.edit()?.let { Editor(it) }
    }

    companion object
}
