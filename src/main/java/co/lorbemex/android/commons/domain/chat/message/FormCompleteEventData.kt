package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Inner event data.
 */
data class FormCompleteEventData(
    /**
     * Represents whether the Smart Action form was submitted by the user successfully.
     */
    @SerializedName("status")
    val status: String? = null,

    /**
     * The timestamp of the event.
     */
    @SerializedName("timestamp")
    val timestamp: String? = null,

    /**
     * The unique ID of the Smart Action form.
     * Type of the value is Integer.
     */
    @SerializedName("smart_action_id")
    val smartActionId: Int? = null,

    /**
     * Details of the event.
     */
    @SerializedName("details")
    val details: FormCompleteEventDetails? = null)
