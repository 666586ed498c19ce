/*
 * Serializable pair of a download URL and a map of header names to values.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class DownloadResponse(
    val downloadURL: String,
    val headers: Map<String, String>
)
