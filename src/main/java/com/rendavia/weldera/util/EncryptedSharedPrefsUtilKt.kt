/*
 * Context extensions reach the shared encrypted preferences and store a list of any serializable
 * type as one JSON string under the account keychain key. Writes go through saveAsync, which
 * commits the edits with apply rather than blocking.
 */
package com.rendavia.weldera.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Applies the edits in op to the secure prefs asynchronously
 */
fun EncryptedSharedPreferences.saveAsync(op: SharedPreferences.Editor.() -> Unit) {
    edit().apply(op).apply()
}

fun Context.getSecurePrefs(): EncryptedSharedPreferences = EncryptedSharedPrefsUtil.getInstance(this).prefs
fun Context.clearSecurePrefs() = EncryptedSharedPrefsUtil.getInstance(this).deleteEncryptedSharedPrefs()

inline fun <reified T> Context.saveAccountKeyChainList(list: List<T>) {
    val json = Json.encodeToString(list)
    getSecurePrefs().saveAsync { putString(EncryptedSharedPrefsUtil.KEY_ACCOUNT_KEYCHAIN, json) }
}

inline fun <reified T> Context.getAccountKeyChainList(): List<T> {
    getSecurePrefs().getString(EncryptedSharedPrefsUtil.KEY_ACCOUNT_KEYCHAIN, null)?.let {
        // A missing key or a JSON null gives an empty list, while malformed JSON or a mismatched
        // element type makes decodeFromString throw.
        Json.decodeFromString<List<T>?>(it)?.let { list -> return list }
    }

    return emptyList()
}
