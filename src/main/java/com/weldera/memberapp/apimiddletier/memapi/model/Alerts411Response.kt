package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName

/** Response holding the Alerts411 title and types. */
class Alerts411Response : ParentResponse() {

    /** The Alerts411 title. */
    @SerializedName("title") var title: String? = null

    /** The Alerts411 Type. */
    @SerializedName("types") var types: List<Alerts411Type>? = null

}
