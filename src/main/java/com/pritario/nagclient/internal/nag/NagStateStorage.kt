/*
 * Keeps licence identifiers, the token type and the result of a bind call in one private
 * SharedPreferences file, and reads them back. Every method first moves to the injected dispatcher
 * (IO by default) before it touches preferences, so callers may suspend from any thread. Writes
 * use apply(). The in-memory values change at once and the disk write happens later, so reads in
 * the same process see new values right away. Stored objects are JSON from kotlinx.serialization.
 * The object readers return null when an entry is missing, fails to decode, or lacks required
 * fields.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import com.pritario.nagclient.internal.nag.BindResponse.Authentication
import com.pritario.nagclient.internal.nag.BindResponse.SPOCEntity
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * This class handles serialization / deserialization for state information.
 */
internal class NagStateStorage(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Returns true only when both stored values match. With nothing stored, both default to "", so
     * a pair of empty arguments also compares equal.
     */
    suspend fun isLicenseEqual(psn: String, lcid: String): Boolean {
        return withContext(ioDispatcher) {
            val sharedPreferences = context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
            val storedPsn = sharedPreferences.getString(PREF_KEY_PSN, "")
            val storedLcid = sharedPreferences.getString(PREF_KEY_LCID, "")
            storedPsn == psn && storedLcid == lcid
        }
    }

    suspend fun persistBindResponse(tokenType: String, bindResponse: BindResponse) {
        withContext(ioDispatcher) {
            val sharedPreferences = context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                putString(PREF_KEY_TOKEN_TYPE, tokenType)
                // Client never store dashboard/entitlements from bind.
                val authenticationWithoutDashboard =
                    bindResponse.authentication.copy(dashboard = "", entitlements = "")
                // Because dashboard and entitlements are blanked before encoding,
                // getAuthentication later returns them as empty strings, not the server values.
                putString(PREF_KEY_AUTHENTICATION_STRING,
                    Json.encodeToString(authenticationWithoutDashboard))
                val spocString = Json.encodeToString(bindResponse.spocEntity)
                putString(
                    PREF_KEY_SPOC_STRING,
                    spocString
                )
                // All three keys go through one editor, so they are committed together. apply()
                // gives no failure result to the caller.
                apply()
            }
        }
    }

    suspend fun getSpocEntity(): SPOCEntity? {
        return withContext(ioDispatcher) {
            return@withContext try {
                val spocString =
                    context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
                        .getString(PREF_KEY_SPOC_STRING, "") ?: ""

                // A missing key and a stored empty string both end here as null, with nothing
                // logged.
                if (spocString.isEmpty()) {
                    return@withContext null
                }
                val spocEntity = Json.decodeFromString<SPOCEntity>(spocString)
                // A decoded entity with an empty channel or entityId counts as absent, the same as
                // having no entry.
                if (spocEntity.channel.isEmpty() || spocEntity.entityId.isEmpty()) {
                    null
                } else {
                    spocEntity
                }
            } catch (e: Exception) {
                // Any Exception thrown while reading or decoding is logged and turned into null,
                // so a corrupt entry never reaches the caller as an error.
                SymLog.e(TAG, "Deserialize Spoc failed. ", e)
                null
            }
        }
    }

    suspend fun getAuthentication(): Authentication? {
        return withContext(ioDispatcher) {
            return@withContext try {
                val authenticationString =
                    context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
                        .getString(PREF_KEY_AUTHENTICATION_STRING, "") ?: ""

                if (authenticationString.isEmpty()) {
                    return@withContext null
                }
                val authentication =
                    Json.decodeFromString<Authentication>(authenticationString)
                // An empty authority marks the record as unusable. For example, an entry stored
                // with authority "" reads back as null.
                if (authentication.authority.isNotEmpty()) {
                    authentication
                } else {
                    null
                }
            } catch (e: Exception) {
                SymLog.e(TAG, "Deserialize Authentication failed. ", e)
                null
            }
        }
    }

    /**
     * Overwrites both identifiers at once. A later isLicenseEqual with the same pair returns true.
     */
    suspend fun setLicense(psn: String, lcid: String) {
        withContext(ioDispatcher) {
            val sharedPreferences = context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                putString(PREF_KEY_PSN, psn)
                putString(PREF_KEY_LCID, lcid)
                apply()
            }
        }
    }

    suspend fun getPsn(): String {
        return withContext(ioDispatcher) {
            // Returns an empty string when no PSN has been stored, because the default is "".
            return@withContext context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
                .getString(PREF_KEY_PSN, "")!!
        }
    }

    suspend fun getLcid(): String {
        return withContext(ioDispatcher) {
            return@withContext context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
                .getString(PREF_KEY_LCID, "")!!
        }
    }

    suspend fun getTokenType(): String {
        return withContext(ioDispatcher) {
            return@withContext context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
                .getString(PREF_KEY_TOKEN_TYPE, "")!!
        }
    }

    suspend fun clear() {
        withContext(ioDispatcher) {
            val sharedPreferences = context.getSharedPreferences(NAG_STATE_PREF_NAME, Context.MODE_PRIVATE)
            with(sharedPreferences.edit()) {
                // Removes every key in this file, licence identifiers and token type as well as
                // the bind data.
                clear()
                apply()
            }
        }
    }

    private companion object {
        const val TAG = "NagStateStorage"
        const val NAG_STATE_PREF_NAME = "nag_state_storage"
        const val PREF_KEY_AUTHENTICATION_STRING = "authentication"
        const val PREF_KEY_SPOC_STRING = "spoc"
        const val PREF_KEY_PSN = "psn"
        const val PREF_KEY_LCID = "lcid"
        const val PREF_KEY_TOKEN_TYPE = "tokenType"
    }
}
