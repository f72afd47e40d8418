package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A registry of closeables that closes them all when [clear] is called. Each closeable can
 * optionally be associated with a key, which replaces (and closes) a previous closeable stored
 * under the same key.
 *
 * Once the registry has been cleared, closeables added to it are closed immediately.
 */
public class CloseableRegistry() {
    /**
     * Read without the lock as a quick check; only clear sets it, and it is never reset.
     */
    @Volatile
    private var closed = false
    private val lock = SynchronizedObject()
    /**
     * Insertion-ordered, so clear closes keyed entries in the order their keys were first added;
     * replacing a value keeps its key's place.
     */
    private val keyedCloseables = linkedMapOf<String, AutoCloseable>()
    private val closeables = linkedSetOf<AutoCloseable>()

    /**
     * Creates a registry that closes [viewModelScope] when it is cleared.
     */
    public constructor(viewModelScope: CoroutineScope) : this() {
        // Both scope constructors use this key, so a later putCloseable with it replaces and
        // closes the scope.
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            viewModelScope.toContextScope()
        )
    }

    /**
     * Creates a registry that closes the given [closeables] when it is cleared.
     */
    public constructor(vararg closeables: AutoCloseable) : this() {
        this.closeables.addAll(closeables)
    }

    /**
     * Creates a registry that closes [viewModelScope] and the given [closeables] when it is cleared.
     */
    public constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) : this() {
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            viewModelScope.toContextScope()
        )
        this.closeables.addAll(closeables)
    }

    /**
     * Any Exception from close, even an unchecked one, is rethrown wrapped in RuntimeException;
     * inside clear this stops the remaining closes.
     */
    private fun closeWrapped(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Add a [AutoCloseable] to be closed when this registry is cleared.
     *
     * If this registry has already been cleared, the [closeable] will be
     * closed immediately.
     *
     * @see [AutoCloseable.close]
     */
    public fun addCloseable(closeable: AutoCloseable) {
        // The set may be accessed from several threads, so it is only changed under the lock.
        if (closed) {
            closeWrapped(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    /**
     * Add a [AutoCloseable] to be closed when this registry is cleared and uniquely identify it
     * using the provided [key].
     *
     * If a [AutoCloseable] already exists with this [key], it is replaced and closed.
     *
     * If this registry has already been cleared, the [closeable] will be
     * closed immediately. In this case, the previous closeable associated with the [key] will not be
     * closed.
     *
     * @see [AutoCloseable.close]
     */
    public fun putCloseable(
        key: String,
        closeable: AutoCloseable
    ) {
        if (closed) {
            closeWrapped(closeable)
            return
        }
        // The replaced value is closed outside the lock, so its close cannot block other callers.
        val oldCloseable = synchronized(lock) {
            keyedCloseables.put(key, closeable)
        }
        closeWrapped(oldCloseable)
    }

    /**
     * Calls [AutoCloseable.close] on all autoCloseable objects added that haven't already been closed.
     * After this method is called, when calling [putCloseable] or [addCloseable], the provided
     * closeables will be closed immediately.
     */
    public fun clear() {
        if (closed) {
            return
        }
        // Set before taking the lock, so adds that see it close their argument instead of storing
        // it.
        closed = true
        synchronized(lock) {
            for (value in keyedCloseables.values) {
                closeWrapped(value)
            }
            for (closeable in closeables) {
                closeWrapped(closeable)
            }
            // Only the unkeyed set is emptied; keyed entries stay readable through getCloseable
            // after clear.
            closeables.clear()
        }
    }

    /**
     * Returns the [AutoCloseable] with the given [key], or `null` if no [AutoCloseable]
     * was set.
     */
    public fun <T : AutoCloseable> getCloseable(key: String): T? = synchronized(lock) {
        // Unchecked cast: a wrong T fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        keyedCloseables[key] as T?
    }
}
