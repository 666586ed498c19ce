/*
 * Pairs an email string with nullable voice and SMS statuses; only sms can be reassigned after
 * construction.
 */
package com.weldera.memberapp.businesslogic.domain.member

data class AlertPreferences(
    val email: String,
    val voice: AlertPreferencesStatus?,
    var sms: AlertPreferencesStatus?,
)
