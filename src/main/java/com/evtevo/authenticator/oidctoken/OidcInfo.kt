/*
 * Holds the state saved for one OIDC session: the current tokens, the refresh token lifetime, the
 * config or token endpoint, a machine id and an optional user agent. It is converted to and from
 * JSON through Provider's shared Gson. Replacing the tokens through the setter also records the
 * refresh time.
 */
package com.evtevo.authenticator.oidctoken

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.evtevo.authenticator.LH

data class OidcInfo(
    @SerializedName("oidc_tokens")
    private var oidcTokenInfo: OidcTokenInfo,
    @SerializedName("refresh_token_lifetime")
    val refreshTokenLifetime: Long,
    @SerializedName("oidc_config_or_token_endpoint")
    val configOrTokenEndPoint: String,
    @SerializedName("machine_id")
    val machineId: String,
    @SerializedName("user_agent")
    val userAgent: String? = null
) {

    /**
     * Starts at construction time and is reset only by setOidcTokenInfo. It is left out of equals
     * and hashCode, so two instances that differ only in refresh time compare equal.
     */
    @SerializedName("oidctokens_last_refresh_ts")
    var oidcTokensLastRefreshTime: Long = System.currentTimeMillis()

    fun getOidcTokenInfo(): OidcTokenInfo = oidcTokenInfo

    fun setOidcTokenInfo(oidcTokenInfo: OidcTokenInfo) {
        this.oidcTokenInfo = oidcTokenInfo
        this.oidcTokensLastRefreshTime = System.currentTimeMillis()
    }

    /**
     * Token fields marked Provider.Exclude are also dropped from the nested object here, so the
     * JSON never carries the access token, auto-login code or expiry.
     */
    fun toJson(): String = Provider.instance.gson.toJson(this)

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is OidcInfo -> return false
            oidcTokenInfo != other.oidcTokenInfo -> return false
            refreshTokenLifetime != other.refreshTokenLifetime -> return false
            configOrTokenEndPoint != other.configOrTokenEndPoint -> return false
            machineId != other.machineId -> return false
            userAgent != other.userAgent -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        var result = oidcTokenInfo.hashCode()
        result = 31 * result + refreshTokenLifetime.hashCode()
        result = 31 * result + configOrTokenEndPoint.hashCode()
        result = 31 * result + machineId.hashCode()
        result = 31 * result + (userAgent?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Only malformed JSON is caught and logged. A null or empty input makes Gson return null
         * without throwing.
         */
        fun fromJson(json: String?): OidcInfo? {
            return try {
                Provider.instance.gson.fromJson(json, OidcInfo::class.java)
            } catch (e: JsonSyntaxException) {
                LH.oidcTokens.e("Error converting json to OidcInfo class", e)
                null
            }
        }
    }
}
