/*
 * Holds one alert's details as decoded by kotlinx.serialization; every field is optional, so
 * partial payloads still decode.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults: null for most fields and false for the two Boolean flags. An
 * explicit JSON null for either flag still decodes to null.
 */
@Serializable
data class AlertDetail(
    val id: String? = null,
    val groupId: String? = null,
    val alertTypeName: String? = null,
    val alertNorthstarIcon: String? = null,
    val bucket: String? = null,
    val isDispositionable: Boolean? = false,
    val partnerCode: String? = null,
    val status: AlertDetailStatus? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val summaryTitle: String? = null,
    val hasAdvancedDispositionQuestions: Boolean? = false,
    val detailViewsV2: List<AlertDetailViewV2>? = null
)
