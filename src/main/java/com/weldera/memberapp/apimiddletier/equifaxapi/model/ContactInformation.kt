/*
 * Groups a contact name, address and phone, each null when absent from input.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

@Serializable
class ContactInformation {
    var contactName: String? = null
    var address: InternationalAddress? = null
    var phone: InternationalPhone? = null
}
