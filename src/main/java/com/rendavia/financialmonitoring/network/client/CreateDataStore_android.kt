/*
 * Android entry that puts the shared DataStore file in the app's private files directory.
 */
package com.rendavia.financialmonitoring.network.client

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun getDataStore(context: Context): DataStore<Preferences> =
    getDataStore {
        context.filesDir.resolve(DATASTORE_FILENAME).absolutePath
    }
