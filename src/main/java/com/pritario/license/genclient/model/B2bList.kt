/*
 * Wraps B2b values; @Contextual makes their serializer come from the format's serializers module.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class B2bList(val b2bs: List<@Contextual B2b>)
