/*
 * Gson maps the app configuration JSON onto this response, bundling endpoint URLs, toll-free
 * numbers, feature switches and error messages keyed by string.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only featureSwitch defaults to an instance rather than null, so its flags carry FeatureSwitch's
 * own defaults.
 */
data class AppConfig (
        @SerializedName("endpoints")
    var endPoints: EndPoints?=null,

        @SerializedName("tollFreeNumbers")
        val tollFreeNumbers: TollFreeNumbers?=null,

        @SerializedName("featureSwitch")
        var featureSwitch: FeatureSwitch? = FeatureSwitch(),

        @SerializedName("errorMessages")
        val errorMessages: HashMap<String, String>? = null
): ParentResponse()
