/*
 * Holds one FreezeType together with a URL that may be null.
 */
package com.rendavia.locksfreezes.model.freezes

data class FreezeRow(
    val type: FreezeType,
    val url: String?
)
