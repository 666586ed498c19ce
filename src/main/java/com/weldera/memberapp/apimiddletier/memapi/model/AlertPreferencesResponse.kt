/*
 * Serializable response holding the SMS, voice and email alert preference statuses; each stays
 * null when the payload omits that channel.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.Serializable

@Serializable
class AlertPreferencesResponse : ParentResponse() {
    var sms: PreferenceStatusApiModel? = null
    var voice: PreferenceStatusApiModel? = null
    var email: PreferenceStatusApiModel? = null
}
