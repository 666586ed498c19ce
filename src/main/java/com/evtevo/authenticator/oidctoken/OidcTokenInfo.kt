/*
 * Holds one set of OIDC tokens, or a single legacy token that stands in for all three, and
 * converts them to and from JSON with Provider's Gson. Gson neither writes nor reads fields marked
 * Provider.Exclude: the access token, the auto-login code and the expiry. A round trip therefore
 * keeps only the id token, the refresh token and the legacy flag. The excluded fields come back as
 * empty strings because the no-argument constructor runs their initializers.
 */
package com.evtevo.authenticator.oidctoken

import android.util.Log
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

class OidcTokenInfo {
    @Suppress("DEPRECATION")
    @SerializedName("access_token")
    @Provider.Exclude
    var accessToken: String = ""
        /**
         * Any assignment outside the constructors raises this deprecation warning.
         */
        @Deprecated("Use constructor instead")
        set(value) {
            field = value
        }

    @Suppress("DEPRECATION")
    @SerializedName("refresh_token")
    var refreshToken: String = ""
        @Deprecated("Use constructor instead")
        set(value) {
            field = value
        }

    @Suppress("DEPRECATION")
    @SerializedName("id_token")
    var idToken: String = ""
        @Deprecated("Use constructor instead")
        set(value) {
            field = value
        }

    @SerializedName("auto_login_code")
    @Provider.Exclude
    var autoLoginCode: String = ""

    @SerializedName("expires_in")
    @Provider.Exclude
    var expiresIn: String = ""

    // Boolean value,flag to use legacy system or OIDC
    //if set to true, anything except the OidcTokenInfo class can use
    // legacyToken to replace access_token, refresh_token and id_token
    @SerializedName("use_legacy")
    var useLegacy: Boolean = false
        /**
         * Only the legacy constructor or deserialization sets this to true.
         */
        private set

    constructor()

    constructor(legacyToken: String) {
        // use legacyToken as replacement of idToken, refreshToken and accessToken
        idToken = legacyToken
        refreshToken = legacyToken
        accessToken = legacyToken
        //sso legacy token always never expire
        expiresIn = (Long.MAX_VALUE / 2 / TimeUnit.SECONDS.toMillis(1)).toString()
        useLegacy = true
    }

    /**
     * useLegacy stays false in this constructor and in the five-parameter one below.
     */
    constructor(idToken: String, refreshToken: String, accessToken: String = "", expiresIn: String = "") {
        this.idToken = idToken
        this.refreshToken = refreshToken
        this.accessToken = accessToken
        this.expiresIn = expiresIn
    }

    constructor(
        idToken: String,
        refreshToken: String,
        accessToken: String = "",
        autoLoginCode: String = "",
        expiresIn: String = ""
    ) {
        this.idToken = idToken
        this.refreshToken = refreshToken
        this.accessToken = accessToken
        this.autoLoginCode = autoLoginCode
        this.expiresIn = expiresIn
    }

    fun toJson(): String = Provider.instance.gson.toJson(this)

    companion object {
        private const val TAG = "auth.OidcTokenInfo"

        fun fromJson(json: String?): OidcTokenInfo? {
            return try {
                Provider.instance.gson.fromJson(json, OidcTokenInfo::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is logged at debug level and yields null. A null or empty string
                // also gives null from Gson.
                Log.d(TAG, "Error converting json to OidcTokenInfo class", e)
                null
            }
        }
    }
}
