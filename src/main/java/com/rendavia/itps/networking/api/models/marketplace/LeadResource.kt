/*
 * Serializable lead record holding its originator, creation and expiry instants, loading state,
 * progress and a page of offers.
 */
package com.rendavia.itps.networking.api.models.marketplace

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null.
 */
@Serializable
data class LeadResource(
    val id: String? = null,
    val originator: Originator? = null,
    val originatorUserId: String? = null,
    val creationDate: Instant? = null,
    val expirationDate: Instant? = null,
    val loadingStatus: LoadingStatus? = null,
    val progressPercentage: Int? = null,
    val offers: PageResourceOfferResource? = null,
)
