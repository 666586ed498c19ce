package com.avast.android.campaigns.data.pojo

/**
 * A constraint that combines other constraints.
 */
sealed interface GroupConstraint
