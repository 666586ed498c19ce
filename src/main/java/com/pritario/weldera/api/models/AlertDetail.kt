/*
 * Gson model for one alert's detail: ids, type, icon, bucket, status, titles and detail views in
 * two formats.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor that Gson uses; an absent
 * isDispositionable then stays false, but an explicit JSON null sets null.
 */
data class AlertDetail (
    @SerializedName("id") val id: String? = null,
    @SerializedName("groupId") val groupId: String? = null,
    @SerializedName("alertTypeName") val alertTypeName: String? = null,
    @SerializedName("alertIcon") val alertIcon: String? = null,
    @SerializedName("bucket") val bucket: String? = null,
    @SerializedName("isDispositionable") val isDispositionable: Boolean? = false,
    @SerializedName("status") val status: AlertDetailStatus? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("summaryTitle") val summaryTitle: String? = null,
    @SerializedName("detailViews") val detailViews: List<AlertDetailView>? = null,
    @SerializedName("detailViewsV2") val detailViewsV2: List<AlertDetailViewV2>? = null
)
