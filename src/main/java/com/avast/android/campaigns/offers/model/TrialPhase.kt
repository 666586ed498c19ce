/*
 * Parcelable holder for a trial phase's period string, sendable in bundles.
 */
package com.avast.android.campaigns.offers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrialPhase(val period: String) : Parcelable
