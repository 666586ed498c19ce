package com.rendavia.engine.migration

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The preferences file that keeps the migration-finished flag. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "migration_engine")
