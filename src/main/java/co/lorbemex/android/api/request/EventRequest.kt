/*
 * Defines the JSON body for sending a named event, nested as event with a name and a payload. The
 * payload fields title, button_title and name are optional and default to null.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

data class EventRequest(
        @SerializedName("event") val event: EventRequestData
) {
    companion object
    data class EventRequestData(@SerializedName("name") val name: String,
                                        @SerializedName("payload") val payload: EventRequestPayload)
    data class EventRequestPayload(@SerializedName("title") val title: String? = null,
                                   @SerializedName("button_title") val buttonTitle: String? = null,
                                   @SerializedName("name") val name: String? = null)
}
