/*
 * Holds one alert entry from a list response, decoded with kotlinx.serialization, with createdAt
 * parsed through a custom LocalDateTime serializer.
 */
package com.pritario.feature.identity.networking.api.models

import com.pritario.feature.identity.util.LocalDateTimeSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "alertNorthstarIcon" and "level2AlertCategory" fill alertIcon and alertCategory.
 * The Boolean flags fall back to false and alertTypeName to null when their keys are absent.
 * Nullable fields without a default still expect their key unless the Json instance is configured
 * otherwise.
 */
@Serializable
data class AlertListModel(
    val id: String?,
    @Serializable(with = LocalDateTimeSerializer::class) val createdAt: LocalDateTime?,
    val title: String?,
    val subTitle: String?,
    @SerialName("alertNorthstarIcon")
    val alertIcon: String?,
    val isArchived: Boolean?,
    val investigationState: String?,
    val categoryCode: String?,
    val ownerFirstName: String?,
    val ownerLastName: String?,
    @SerialName("level2AlertCategory")
    val alertCategory: String?,
    val isMinor: Boolean = false,
    val isRead: Boolean = false,
    val isDispositionable: Boolean = false,
    val hasAdvancedDispositionQuestions: Boolean = false,
    val partnerCode: String?,
    val subCategoryCode: String?,
    val actionCode: String?,
    val isDetailViewSupported: Boolean = false,
    val alertSource: String?,
    val extAlertId: String?,
    val bucket: AlertBucket?,
    val alertTypeName: String? = null,
)
