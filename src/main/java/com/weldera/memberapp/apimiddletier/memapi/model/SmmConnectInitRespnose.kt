/*
 * Response holding a redirect URL read from the JSON key redirect_url, possibly null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName

class SmmConnectInitRespnose(@SerializedName("redirect_url") val url: String?) : ParentResponse()
