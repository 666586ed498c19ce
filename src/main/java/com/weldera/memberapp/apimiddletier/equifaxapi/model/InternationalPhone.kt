/*
 * Serializable phone number held as four nullable string parts; any part missing from decoded
 * input stays null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
public class InternationalPhone {
    public var countryCode: String? = null
    public var areaCode: String? = null
    public var exchange: String? = null
    public var extension: String? = null
}
