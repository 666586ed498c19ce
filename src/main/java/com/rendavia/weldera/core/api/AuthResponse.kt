/*
 * Member info reply plus an expiry that stays null when absent.
 */
package com.rendavia.weldera.core.api

import com.rendavia.weldera.core.api.models.MemberInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(val expiry: Long? = null) : MemberInfoResponse()
