/*
 * Wraps ContentKey records in one serializable object under a single contentKeys list field.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentKeysListModel(
    val contentKeys: List<ContentKey>
)
