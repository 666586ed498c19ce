/*
 * Pairs a survey choice's key with the text shown for it.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

data class SurveyOption(
val key: String,
val displayText: String
)
