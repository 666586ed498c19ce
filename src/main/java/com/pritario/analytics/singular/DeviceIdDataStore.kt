package com.pritario.analytics.singular

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.deviceIdDataStore: DataStore<Preferences> by preferencesDataStore(name = "singular_device_ids")

/**
 * The one preferences store that keeps the device IDs DeviceIdProvider reads and writes.
 */
internal fun getDataStore(context: Context): DataStore<Preferences> = context.applicationContext.deviceIdDataStore
