/*
 * Holds app configuration decoded from JSON by kotlinx.serialization, mapping each key to a
 * property that stays null when the key is absent.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AppConfig : ParentResponse() {
    @SerialName("endpoints")
    var endPoints: EndPoints? = null

    @SerialName("tollFreeNumbers")
    var tollFreeNumbers: TollFreeNumbers? = null

    @SerialName("killSwitch")
    var killSwitch: Boolean? = null

    /**
     * Unlike the other properties, a missing key leaves a default FeatureSwitch instance here
     * rather than null.
     */
    @SerialName("featureSwitch")
    var featureSwitch = FeatureSwitch()

    @SerialName("errorMessages")
    var errorMessages: HashMap<String, String>? = null

    @SerialName("content")
    var content: Content? = null

}
