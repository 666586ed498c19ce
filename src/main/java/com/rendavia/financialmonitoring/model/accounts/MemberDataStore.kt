/*
 * Holds a single shared preferences DataStore, built lazily on the first request.
 */
package com.rendavia.financialmonitoring.model.accounts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

const val MEMBER_DATASTORE_FILENAME = "member_ds.preferences_pb"
    private var dataStore: DataStore<Preferences>? = null
private val lock = Any()

/**
 * Synchronizing makes concurrent first calls build only one store; later calls return that store
 * and ignore their producePath.
 */
fun getMemberDataStore(producePath: () -> String): DataStore<Preferences> = synchronized(lock) {
    if (dataStore == null) {
        dataStore =
            PreferenceDataStoreFactory.createWithPath(produceFile = { producePath().toPath() })
    }
    // Non-null here, because it was set above under the same lock.
    dataStore!!
}
