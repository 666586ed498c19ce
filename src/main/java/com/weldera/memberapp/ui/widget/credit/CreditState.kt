package com.weldera.memberapp.ui.widget.credit

import androidx.annotation.DrawableRes

/**
 * State model for the credit widget UI
 */
data class CreditState(
    @DrawableRes val icon: Int,
    val score: String,
    val isUpdateAvailable: Boolean,
    @DrawableRes val updateAvailableIcon: Int,
    val updatedDate: String,
    val scoreDiff: ScoreDiffState? = null,
)
