/*
 * Five integer counts, serializable and Parcelable; none has a default, so decoding fails unless
 * every key is present.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ExposedDataCounts(
    val password: Int,
    val username: Int,
    val address: Int,
    val dob: Int,
    val others: Int,
) : Parcelable
