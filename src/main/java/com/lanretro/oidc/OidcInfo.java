package com.lanretro.oidc;

import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.lanretro.symlog.SymLog;

/**
 * This is the container for OIDC tokens and meta-data encapsulated in the {@link OidcTokenInfo},
 * and other info store in each request.
 */
class OidcInfo {
    private static final String TAG = "OidcInfo";

    /**
     * Persisted through Provider's Gson, so the access_token and expires_in of these tokens are
     * not stored.
     */
    @SerializedName("oidc_tokens")
    private OidcTokenInfo oidcTokenInfo;

    // The oidcTokensLastRefreshTime is MS since the unix epoch
    @SerializedName("oidctokens_last_refresh_ts")
    private long oidcTokensLastRefreshTime;

    // lifetime of refresh token
    @SerializedName("refresh_token_lifetime")
    long refreshTokenLifetime;

    /**
     * Holds either an OpenID configuration URL or a direct token endpoint; OidcTokenEndPointLoader
     * tells them apart.
     */
    @SerializedName("oidc_config_or_token_endpoint")
    String configOrTokenEndPoint;

    @SerializedName("machine_id")
    String machineId;

    @SerializedName("user_agent")
    String userAgent;

    /**
     * Constructor
     *
     * @param tokens               the OIDC tokens
     * @param refreshTokenLifetime lifetime of refresh token
     * @param machineID            machine ID
     * @param userAgent            user agent
     */
    OidcInfo(OidcTokenInfo tokens, long refreshTokenLifetime, String configOrTokenEndPoint,
             String machineID, String userAgent) {
        this.oidcTokenInfo = tokens;
        this.refreshTokenLifetime = refreshTokenLifetime;
        this.configOrTokenEndPoint = configOrTokenEndPoint;
        this.machineId = machineID;
        this.userAgent = userAgent;
        // Construction counts as a refresh, so the timestamp starts at now.
        this.oidcTokensLastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Constructs from json string
     *
     * @param json json of OidcInfo
     * @return OidcInfo
     */
    static OidcInfo fromJson(String json) {
        OidcInfo info = null;
        try {
            // Returns null on malformed JSON, and also for empty input, which Gson maps to null.
            info = Provider.get().getGson().fromJson(json, OidcInfo.class);
        } catch (JsonSyntaxException e) {
            SymLog.e(TAG, "Error converting json to OidcInfo class", e);
        }
        return info;
    }

    /**
     * transfer OidcInfo object to serialized json string
     *
     * @return serialized json string
     */
    String toJson() {
        return Provider.get().getGson().toJson(this);
    }

    OidcTokenInfo getOidcTokenInfo() {
        return oidcTokenInfo;
    }

    void setOidcTokenInfo(OidcTokenInfo oidctokenInfo) {
        // Replacing the tokens always resets the last refresh time to now.
        this.oidcTokenInfo = oidctokenInfo;
        this.oidcTokensLastRefreshTime = System.currentTimeMillis();
    }

    long getOidcTokensLastRefreshTime() {
        return oidcTokensLastRefreshTime;
    }

    void setOidcTokensLastRefreshTime(long oidcTokensLastRefreshTime) {
        this.oidcTokensLastRefreshTime = oidcTokensLastRefreshTime;
    }

}
