package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/** Country of an address in a credit report: its code and name. */
@Serializable
class Country {
    var code: String? = null
    var name: String? = null
}
