/*
 * Parcelable introductory pricing phase holding the price text, price in micros, period and number
 * of cycles.
 */
package com.avast.android.campaigns.offers.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroductoryPhase(
        val price: String,
        val priceAmountMicros: Long,
        val period: String,
        val cycles: Int
) : Parcelable
