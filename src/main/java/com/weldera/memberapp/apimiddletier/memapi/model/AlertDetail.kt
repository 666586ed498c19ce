/*
 * Gson model of one alert's details, filled from JSON keys of the same names; it holds a status
 * enum and a list of detail views, and each view is built from alert items and bodies.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * isDispositionable defaults to false instead of null, but its type still allows null, so an
 * explicit JSON null can clear it.
 */
data class AlertDetail(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("groupId")
        val groupId: String? = null,
        @SerializedName("alertTypeName")
        val alertTypeName: String? = null,
        @SerializedName("alertIcon")
        val alertIcon: String? = null,
        @SerializedName("bucket")
        val bucket: String? = null,
        @SerializedName("isDispositionable")
        val isDispositionable: Boolean? = false,
        @SerializedName("status")
        val status: AlertDetailStatus? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("summaryTitle")
        val summaryTitle: String? = null,
        @SerializedName("detailViews")
        val detailViews: List<AlertDetailView>? = null
)
