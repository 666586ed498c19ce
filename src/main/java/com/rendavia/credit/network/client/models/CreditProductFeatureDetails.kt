/*
 * Holds a credit product's feature entries, summaries, flags and subscription country as one
 * kotlinx serializable value, where every property has a default so that a payload may leave out
 * any of them.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats each defaulted property as optional, so decoding a payload that
 * lacks creditFreeze gives null and one that lacks creditInsightsEnabled gives false, rather than
 * failing.
 */
@Serializable
public data class CreditProductFeatureDetails(
    public val creditViewUK: com.rendavia.credit.network.client.models.CreditFeature? = null,
    public val credit1bAu: com.rendavia.credit.network.client.models.CreditFeature? = null,
    public val codFrequencyMigration: Boolean = false,
    public val deferredServicesSummary: com.rendavia.credit.network.client.models.DeferredServicesSummary? = null,
    public val creditInsightsEnabled: Boolean = false,
    public val subscriptionCountry: String? = null,
    public val financialOffers: com.rendavia.credit.network.client.models.CreditFeature? = null,
    public val creditFreeze: com.rendavia.credit.network.client.models.CreditFeature? = null,
    public val creditFeaturesSummary: com.rendavia.credit.network.client.models.CreditFeaturesSummary? = null,
)
