/*
 * Serializable person name held as four nullable string parts; any part missing from decoded input
 * stays null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
public class PersonName {
    public var lastName: String? = null
    public var firstName: String? = null
    public var middleName: String? = null
    public var suffix: String? = null
}
