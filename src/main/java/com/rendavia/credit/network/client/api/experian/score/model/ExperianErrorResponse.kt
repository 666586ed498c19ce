/*
 * Wraps the detail under the "error" key, which is null when that key is absent.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperianErrorResponse(val error: ExperianErrorDetail? = null)
