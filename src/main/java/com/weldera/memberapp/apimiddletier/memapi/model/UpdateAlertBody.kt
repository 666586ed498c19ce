/*
 * Request body with a nullable disposition flag, defaulting to false.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

class UpdateAlertBody(@SerializedName("disposition") val disposition: Boolean? = false)
