/*
 * Holds one bankruptcy record for kotlinx.serialization; every property is nullable and defaults
 * to null, so fields missing from the input decode as null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * The nested amount, liability and status types must also be serializable.
 */
@Serializable
data class Bankruptcy(
    val id: String? = null,
    val filedDate: Instant? = null,
    val reportedDate: Instant? = null,
    val referenceNumber: String? = null,
    val dispositionStatus: BankruptcyDispositionStatus? = null,
    val courtName: String? = null,
    val liability: BankruptcyLiability? = null,
    val exemptAmount: BankruptcyExemptAmount? = null,
    val assetAmount: BankruptcyAssetAmount? = null,
)
