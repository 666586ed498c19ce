/*
 * Paging info whose public nextPage may be null; perPage stays private to the class.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName

data class Pagination @Keep constructor(
    @SerializedName("next_page")
    val nextPage: Int? = null,
    @SerializedName("per_page")
    private val perPage: Int? = null
)
