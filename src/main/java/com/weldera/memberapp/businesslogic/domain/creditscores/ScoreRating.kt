/*
 * Describes a score rating label with an index and the bounds it matched, parcelable through
 * Parcelize.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScoreRating(
    val text: String,
    val index: Int,
    val matchedLowerBound: Int,
    val matchedUpperBound: Int
) : Parcelable
