/*
 * One freeze row: resource IDs for its text and optional icon, optional links, and the analytics
 * events it fires.
 */
package com.weldera.memberapp.data

data class FreezeRow(
    val titleResId: Int,
    val freezeMessageResId: Int,
    val externalSiteUrl: String?,
    val learnMoreUrl: String?,
    val externalSiteOpenEvent: GAEvent,
    val linkClickEvent: GAEvent?,
    val bureauIconResId: Int? = null,
)
