/*
 * Models a single inquiry record whose fields are all nullable and default to null.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/**
 * With these defaults, serialization decoding still succeeds when any key is missing.
 */
@Serializable
class Inquiry(
        var provider: Provider? = null,
        var id: String? = null,
        var type: InquiryType? = null,
        var reportedDate: Long? = null,
        var contactInformation: ContactInformation? = null
)
