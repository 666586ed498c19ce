/*
 * Pairs a score interval's bounds with its ScoreRating, parcelable through Parcelize.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Range(val lowerBound: Int, val higherBound: Int, val rating: ScoreRating) : Parcelable
