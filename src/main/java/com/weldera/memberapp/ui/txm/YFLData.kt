/*
 * Serializable record of a url, action, status and site list, all nullable.
 */
package com.weldera.memberapp.ui.txm

import kotlinx.serialization.Serializable

@Serializable
data class YFLData(
    val url: String?,
    val action: String?,
    val status: String?,
    val sites: List<YFLSite>?
)
