/*
 * Serializable, Parcelable holder of a style and two lists; each defaults to null, so absent JSON
 * keys decode as null.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DetailsContent(
    val style: String? = null,
    val data: List<ContentData>? = null,
    val params: List<ContentParams>? = null,
) : Parcelable
