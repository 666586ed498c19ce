/*
 * Top-level style container holding only the optional chat styles; chat is a val, so it cannot be
 * reassigned.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class UjetStyles(
    @SerializedName("chat") val chat: ChatStyles? = null
)
