/*
 * Describes a serializable, parcelable detail section: a content list, a title and subtitle each
 * with a display flag, and collapse and open state.
 */
package com.torvovan.memxapi.shared.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so JSON missing a key still decodes, with flags
 * defaulting to false and other values to null.
 */
@Parcelize
@Serializable
data class Detail(
    val isCollapsible: Boolean? = false,
    val isAccordionOpen: Boolean? = false,
    val content: List<DetailsContent>? = null,
    val shouldDisplayTitle: Boolean? = false,
    val title: String? = null,
    val shouldDisplaySubTitle: Boolean? = false,
    val subTitle: String? = null,
) : Parcelable
