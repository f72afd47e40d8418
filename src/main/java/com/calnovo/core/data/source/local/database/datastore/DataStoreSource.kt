/*
 * Base class for preference-backed local sources. All instances built with the same file name
 * share one DataStore through the companion's map. Subclasses read a snapshot with read or change
 * values with edit, both on the given dispatcher.
 */
package com.calnovo.core.data.source.local.database.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * A local source kept in a Preferences DataStore file called [name]. Reads and edits run on the
 * given dispatcher.
 */
abstract class DataStoreSource(
    private val dispatcher: CoroutineDispatcher,
    context: Context,
    name: String,
) {
    /**
     * The application context matters here because the cached store and its file producer outlive
     * this instance.
     */
    private val dataStore: DataStore<Preferences> = dataStoreFor(context.applicationContext, name)

    /**
     * Reads the current preferences once and maps them with [block].
     */
    protected suspend fun <T> read(block: (Preferences) -> T): T = withContext(dispatcher) {
        // first() takes the current value and stops collecting, so this call does not see later
        // changes.
        block(dataStore.data.first())
    }

    /**
     * Changes the preferences in one atomic edit.
     */
    protected suspend fun edit(block: (MutablePreferences) -> Unit) {
        withContext(dispatcher) {
            // DataStore runs the block and writes the result as one transaction. If block throws,
            // nothing is written and the exception reaches the caller.
            dataStore.edit { block(it) }
        }
    }

    private companion object {
        // DataStore allows one instance per file in a process, so each name is opened once.
        private val stores = HashMap<String, DataStore<Preferences>>()

        /**
         * Synchronized, so two sources created at once cannot each create a store for the same
         * name.
         */
        @Synchronized
        fun dataStoreFor(context: Context, name: String): DataStore<Preferences> =
            stores.getOrPut(name) {
                PreferenceDataStoreFactory.create(
                    produceFile = { context.preferencesDataStoreFile(name) },
                )
            }
    }
}
