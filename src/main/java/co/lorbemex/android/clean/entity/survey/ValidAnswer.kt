/*
 * Holds one allowed answer as a key/value pair. Both fields are nullable and default to null.
 */
package co.lorbemex.android.clean.entity.survey

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ValidAnswer(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
