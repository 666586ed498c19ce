/*
 * Serializable, mutable address holding a country, five free-text lines and a phone; every field
 * is nullable and starts null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class InternationalAddress {
        var country: Country? = null
        var line1: String? = null
        var line2: String? = null
        var line3: String? = null
        var line4: String? = null
        var line5: String? = null
        var phone: InternationalPhone? = null
}
