/*
 * Lazily creates one shared preferences DataStore and returns that same instance on every later
 * call, with a lock so two concurrent first calls cannot create two stores on the same file.
 */
package com.rendavia.financialmonitoring.network.client

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

const val DATASTORE_FILENAME = "tokens_response.preferences_pb"

private var dataStore: DataStore<Preferences>? = null
private val lock = kotlinx.atomicfu.locks.SynchronizedObject()

fun getDataStore(producePath: () -> String): DataStore<Preferences> =
    synchronized(lock) {
        // Once a store exists, producePath is ignored, so later callers get the first caller's
        // file location.
        if (dataStore != null) {
            dataStore!!

        } else {
            val created = PreferenceDataStoreFactory.createWithPath(
                produceFile = { producePath().toPath() },
            )

            dataStore = created
            created
        }
    }
