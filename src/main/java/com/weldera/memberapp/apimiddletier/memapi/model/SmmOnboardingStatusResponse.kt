/*
 * Response with a nullable onboarded flag, extending the shared ParentResponse base type.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName

class SmmOnboardingStatusResponse(@SerializedName("onboarded") val onboarded: Boolean? = null) : ParentResponse()
