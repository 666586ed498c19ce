/*
 * Base class for responses that carry an optional errorCode; Gson sets it by reflection despite
 * the private setter.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

open class ParentResponse {
    @SerializedName("errorCode")
    var errorCode: Int? = null
        private set
}
