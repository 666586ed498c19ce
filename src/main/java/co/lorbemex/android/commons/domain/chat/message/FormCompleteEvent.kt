package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Smart Actions form_complete field content.
 */
data class FormCompleteEvent(
    /**
     * Refers to the type of the event "form_complete".
     */
    @SerializedName("type")
    val type: String? = null,

    /**
     * Signature of the event.
     */
    @SerializedName("signature")
    val signature: String? = null,

    /**
     * Inner event data.
     */
    @SerializedName("data")
    val data: FormCompleteEventData? = null)
