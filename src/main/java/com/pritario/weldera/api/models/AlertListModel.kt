/*
 * Describes one alert entry in a list, with Gson binding each property to the JSON key in its
 * SerializedName annotation. Most fields are nullable so absent keys can stay null, and
 * alertCategory is filled from the key level2AlertCategory rather than a key of its own name.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * When built from Kotlin code, the Boolean flags default to false and alertTypeName to null, but
 * bucket has a non-null type and no default, so every caller must supply it.
 */
data class AlertListModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("alertIcon")
    val alertIcon: String?,
    @SerializedName("isArchived")
    val isArchived: Boolean?,
    @SerializedName("investigationState")
    val investigationState: String?,
    @SerializedName("categoryCode")
    val categoryCode: String?,
    @SerializedName("ownerFirstName")
    val ownerFirstName: String?,
    @SerializedName("ownerLastName")
    val ownerLastName: String?,
    @SerializedName("level2AlertCategory")
    val alertCategory: String?,
    @SerializedName("isMinor")
    val isMinor: Boolean = false,
    @SerializedName("isRead")
    val isRead: Boolean = false,
    @SerializedName("isDispositionable")
    val isDispositionable: Boolean = false,
    @SerializedName("hasAdvancedDispositionQuestions")
    val hasAdvancedDispositionQuestions: Boolean = false,
    @SerializedName("partnerCode")
    val partnerCode: String?,
    @SerializedName("actionCode")
    val actionCode: String?,
    @SerializedName("isDetailViewSupported")
    val isDetailViewSupported: Boolean = false,
    @SerializedName("bucket")
    val bucket: AlertBucket,
    @SerializedName("alertTypeName")
    val alertTypeName: String? = null
)
