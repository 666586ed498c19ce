/*
 * Holds a bearer token string and its payload, serialized as authToken and payload. The
 * no-argument constructor gives an empty token and no payload.
 */
package co.lorbemex.android.api.lib

import androidx.annotation.Keep

import co.lorbemex.android.commons.libs.uson.SerializedName

class AuthToken {

  @SerializedName("authToken")
  private var authToken: String = ""
  @SerializedName("payload")
  private var payload: AuthTokenPayload? = null

  @Keep
  constructor() {
    authToken = ""
  }

  constructor(authToken: String, payload: AuthTokenPayload) {
    this.authToken = authToken
    this.payload = payload
  }

  fun getAuthToken() = authToken

  fun getPayload() = payload
}
