/*
 * Serializable data class with a single Boolean field, imageUploaded, holding the upload result.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class PhotoUploadedResponse(
    val imageUploaded: Boolean
)
