/*
 * Keeps a referrer string and its key=value pairs in a private SharedPreferences file. setReferrer
 * stores the raw string under KEY_REFERRER, then splits it into pairs, each stored under its own
 * key. hasKey, getKey, getAndClearKey and clearKey read or remove single entries afterwards. All
 * writes use apply(), so they reach disk asynchronously.
 */
package com.pritario.referrer

import android.content.Context
import android.content.SharedPreferences
import com.lanretro.symlog.SymLog
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ReferrerParams(context: Context) {

    private val context: Context
    private val sharedPreference: SharedPreferences

    companion object {
        private const val TAG = "ReferrerParams"
        private const val PREF_NAME_REFERRER_STORE = "referrer_store"
        @JvmStatic
        val KEY_REFERRER = "referrer_ecef8053-1073-458a-9cc5-5d887856eda8"
    }

    init {
        this.context = context.applicationContext
        sharedPreference = this.context.getSharedPreferences(
                PREF_NAME_REFERRER_STORE,
                Context.MODE_PRIVATE)
    }

    fun hasKey(key: String): Boolean {
        return sharedPreference.contains(key)
    }

    fun getKey(key: String): String {
        // Returns an empty string when the key is absent.
        return sharedPreference.getString(key, "")!!
    }

    fun getAndClearKey(key: String): String {
        val value = getKey(key)
        clearKey(key)
        return value
    }

    fun clearKey(key: String) {
        sharedPreference.edit().remove(key).apply()
    }

    /**
     * Also removes the stored raw referrer, since every entry shares one file.
     */
    fun clearKeys() {
        sharedPreference.edit().clear().apply()
    }

    fun setReferrer(referrer:String) {
        setKey(KEY_REFERRER, referrer)
        parseReferrerParams(referrer)
    }

    private fun setKey(key: String, value: String) {
        sharedPreference.edit().putString(key, value).apply()
    }

    private fun parseReferrerParams(referrerParams: String) {
        for (referrerKeyValue in referrerParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
            try {
                val decodeReferrerKeyValue = URLDecoder.decode(referrerKeyValue, "UTF-8")
                // Splits on the first '=' only and drops trailing empty parts, so "a=b=c" stores
                // "b=c" under "a", while "a=" leaves one part and is skipped.
                val keyValue = decodeReferrerKeyValue.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.size == 2) {
                    setKey(keyValue[0], keyValue[1])
                }
            } catch (e: UnsupportedEncodingException) {
                SymLog.e(TAG, "Exception in decoding referrer data ${e.message}")
            }
        }
    }

}
