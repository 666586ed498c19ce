/*
 * Response whose onboarded flag defaults to null when the field is absent.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SmmOnboardingStatusResponse(val onboarded: Boolean? = null) : ParentResponse()
