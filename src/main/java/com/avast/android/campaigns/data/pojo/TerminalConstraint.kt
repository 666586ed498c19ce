package com.avast.android.campaigns.data.pojo

/**
 * A constraint that compares one variable with values.
 */
sealed interface TerminalConstraint
