/*
 * Request body sending one access token under key nsl_access_token.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

class TokensByNslTokensRequestBody(@SerializedName("nsl_access_token")val nslAccessToken: String)
