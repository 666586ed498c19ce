/*
 * Wraps optional content, serializable and parcelable, with content null when absent.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The null default lets an empty JSON object decode; null differs from an empty list.
 */
@Serializable
@Parcelize
data class SummaryData(
    val content: List<DetailsContent>? = null
) : Parcelable
