/*
 * Wraps a single optional font style used to style timestamps.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class TimeStampStyle(
    @SerializedName("font") var font: FontStyle? = null
)
