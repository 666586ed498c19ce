/*
 * Holds the auth token plus the log proxy token and URL, read from the keys named in the
 * SerializedName annotations; any of them may be null, and only getters are exposed.
 */
package co.lorbemex.android.clean.data.auth;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AuthTokenResponse
{
    @SerializedName("auth_token")
    @Nullable
    private String authToken;
    @SerializedName("log_proxy_auth_token")
    @Nullable
    private String logProxyAuthToken;
    @SerializedName("log_proxy_url")
    @Nullable
    private String logProxyUrl;
    
    public final String getAuthToken() {
        return this.authToken;
    }
    
    public final String getLogProxyAuthToken() {
        return this.logProxyAuthToken;
    }
    
    public final String getLogProxyUrl() {
        return this.logProxyUrl;
    }
}
