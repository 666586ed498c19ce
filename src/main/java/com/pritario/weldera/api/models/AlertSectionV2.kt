/*
 * Gson fills this alert section from JSON: a title, its content items, an optional border and
 * flags for collapsing and showing the title.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Title and content have no defaults, so they must always be passed; the three flags default to
 * false.
 */
data class AlertSectionV2 (
    @SerializedName("isCollapsible")
    val isCollapsible: Boolean = false,

    @SerializedName("isTitleShownOnApp")
    val isTitleShownOnApp: Boolean = false,

    @SerializedName("isTitleShownOnPortal")
    val isTitleShownOnPortal: Boolean = false,

    @SerializedName("border")
    val border: String? = null,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: List<AlertContentV2>
)
