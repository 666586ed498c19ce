/*
 * Serializable revision record with nullable integer id, size and time.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Revision(val id: Int?,
                    val size: Int?,
                    val time: Int?)
