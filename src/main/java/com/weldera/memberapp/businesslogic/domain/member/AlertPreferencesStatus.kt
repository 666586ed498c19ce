/*
 * Holds opt-in and verified flags plus a string value; AlertPreferences uses it for voice and SMS.
 */
package com.weldera.memberapp.businesslogic.domain.member

data class AlertPreferencesStatus(
    val optIn: Boolean,
    val verified: Boolean,
    val value: String,
)
