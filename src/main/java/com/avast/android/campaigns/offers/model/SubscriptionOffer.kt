/*
 * Parcelable subscription offer that joins the store's price, title, description and currency with
 * the paid period, plus optional provider, type, introductory, trial and Google offer details.
 */
package com.avast.android.campaigns.offers.model

import android.os.Parcelable

import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails

import kotlinx.parcelize.Parcelize

/**
 * Every field from providerSku onward defaults to null, so only the id, the store fields and
 * paidPeriod must be supplied.
 */
@Parcelize
data class SubscriptionOffer(
        val id: String,
        val storePrice: String,
        val storeTitle: String,
        val storeDescription: String,
        val storePriceMicros: Long,
        val storeCurrencyCode: String,
        val paidPeriod: String,
        val providerSku: String? = null,
        val providerName: String? = null,
        val type: Int? = null,
        val paidPeriodMonths:Double? = null,
        val introductoryPhase: IntroductoryPhase? = null,
        val trialPhase: TrialPhase? = null,
        val googleSubscriptionOfferDetails: GoogleSubscriptionOfferDetails? = null
) : Parcelable
