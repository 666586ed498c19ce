/*
 * Stores account-manager settings in SharedPreferences from Provider, falling back to
 * PropertyManager values when a preference is unset. Host name, user agent and machine ID are
 * read-write string preferences. Trusted public keys are kept as a set of Base64 strings and
 * decoded to byte arrays on read. Constructing the class initialises PropertyManager with the
 * context before either lazy field is first used.
 */
package com.evtevo.authenticator.account

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.lanretro.propertymanager.PropertyManager

internal class AccountManagerConfig(private val mCtx: Context) {

    companion object {
        private const val KEY_SSO_HOST_NAME = "ssoHostName"
        private const val KEY_PUBLIC_KEYS = "TrustedKeys"
        private const val KEY_USER_AGENT = "UserAgent"
        private const val KEY_MACHINE_ID = "MachineId"

        private const val DEFAULT_HOST_SERVER = "https://login.sso.example"
    }

    /**
     * Resolved on first access, so Provider must be ready by the first property read or write.
     */
    private val mSharedPreferences: SharedPreferences by lazy {
        Provider.get().getSharedPrefs(mCtx)
    }
    private val mPropertyManager: PropertyManager by lazy {
        Provider.get().propertyManager
    }

    init {
        PropertyManager.init(mCtx)
    }

    var hostName: String
        get() {
            // Precedence is the stored preference, then the cas.rest.uri.hostname property, then
            // DEFAULT_HOST_SERVER.
            val defaultHostName = mPropertyManager.getProperty("cas.rest.uri.hostname")
                ?: DEFAULT_HOST_SERVER
            return mSharedPreferences.getString(KEY_SSO_HOST_NAME, defaultHostName)!!
        }
        set(value) {
            mSharedPreferences.edit().apply {
                putString(KEY_SSO_HOST_NAME, value)
                apply()
            }
        }

    var userAgent: String
        get() {
            return mSharedPreferences.getString(KEY_USER_AGENT, mPropertyManager.userAgent) ?: ""
        }
        set(value) {
            mSharedPreferences.edit()
                .putString(KEY_USER_AGENT, value)
                .apply()
        }

    var machineId: String
        get() {
            return mSharedPreferences.getString(KEY_MACHINE_ID, "")!!
        }
        set(value) {
            mSharedPreferences.edit().apply {
                putString(KEY_MACHINE_ID, value)
                apply()
            }
        }

    val trustedPublicKeySet: List<ByteArray>
        get() {
            // Flag 0 is Base64.DEFAULT for both decoding here and encoding in addTrustedPublicKey,
            // so stored keys round-trip.
            val ns = mSharedPreferences.getStringSet(KEY_PUBLIC_KEYS, HashSet<String>())!!
            val s = ArrayList<ByteArray>(ns.size)
            for (i in ns){
                val r = Base64.decode(i, 0)
                s.add(r)
            }
            return s
        }

    val tenantId: String?
        get() = mPropertyManager.getProperty("tenant.id")

    fun addTrustedPublicKey(pubKeyList: List<ByteArray>) {
        val ks = mutableSetOf<String>()
        // Copied into a new set because the set returned by getStringSet must not be modified.
        ks.addAll(mSharedPreferences.getStringSet(KEY_PUBLIC_KEYS, HashSet<String>())!!)

        // The size is taken before merging. The set drops duplicate strings, so re-adding only
        // known keys leaves the size unchanged and skips the write.
        val xl = ks.size
        pubKeyList.forEach {
            val s = Base64.encodeToString(it, 0)
            ks.add(s)
        }

        if (xl != ks.size){
            mSharedPreferences.edit().apply {
                putStringSet(KEY_PUBLIC_KEYS, ks)
                apply()
            }
        }
    }

}
