package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

/**
 * Alert preferences update request: SMS number and SMS/voice opt-in flags.
 * All fields are required in the serialized payload, though each may be null.
 */
@Serializable
open class AlertPreferencesRequest(
  val smsNumber: String?,
  val smsOptIn: Boolean?,
  val voiceOptIn: Boolean?,
)
