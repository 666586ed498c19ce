/*
 * Serializable data class with a single Boolean field, imageDeleted, holding the deletion result.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PhotoDeletedResponse(
    val imageDeleted: Boolean
)
