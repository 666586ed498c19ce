/*
 * Builds the member preferences DataStore on Android from a file in the app's internal files
 * directory.
 */
package com.rendavia.financialmonitoring.model.accounts

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.io.resolve

/**
 * The path lambda resolves member_ds.preferences_pb under context.filesDir and returns that file's
 * absolute path.
 */
fun getMemberDataStore(context: Context): DataStore<Preferences> = getMemberDataStore(
    producePath = { context.filesDir.resolve("member_ds.preferences_pb").absolutePath },
)
