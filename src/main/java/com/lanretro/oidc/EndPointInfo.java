/*
 * Holds the token_endpoint value that Gson reads from an OpenID discovery document.
 */
package com.lanretro.oidc;

import com.google.gson.annotations.SerializedName;

/**
 * Token EndPoint information
 */
class EndPointInfo {
    @SerializedName("token_endpoint")
    String tokenEndpoint;
}
