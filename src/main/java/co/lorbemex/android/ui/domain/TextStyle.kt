/*
 * Wraps a single optional font style used to style text.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class TextStyle(
    @SerializedName("font") var font: FontStyle? = null
)
