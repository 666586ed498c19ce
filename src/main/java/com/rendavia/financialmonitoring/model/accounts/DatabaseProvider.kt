/*
 * Exposes the member preferences DataStore for the Android context it holds.
 */
package com.rendavia.financialmonitoring.model.accounts

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DatabaseProvider(private val context: Context) {
    /**
     * Custom getter: each read calls getMemberDataStore(context) again, and no value is kept in a
     * field.
     */
    val datastore : DataStore<Preferences> get() = getMemberDataStore(context)
}
