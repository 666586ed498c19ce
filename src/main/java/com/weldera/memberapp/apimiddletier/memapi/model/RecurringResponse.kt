/*
 * Serializable reply holding a nullable success flag read from a renamed JSON key.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecurringResponse(@SerialName("succcess") val success: Boolean?)
