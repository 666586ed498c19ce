/*
 * Turns a credit bureau name into an AlertProvider value, ignoring case and falling back to
 * UNKNOWN.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation

import com.rendavia.credit.template.engine.model.AlertProvider

object AlertProviderMapper {
    private const val TRANSUNION = "TRANSUNION"
    private const val EXPERIAN = "EXPERIAN"
    private const val EQUIFAX = "EQUIFAX"

    fun mapToAlertProvider(providerName: String?): AlertProvider {
        // A null name makes the subject null, which matches no constant, so it and any
        // unrecognized name reach UNKNOWN.
        return when (providerName?.uppercase()) {
            TRANSUNION -> {
                AlertProvider.TU
            }
            EXPERIAN -> {
                AlertProvider.EXP
            }
            EQUIFAX -> {
                AlertProvider.EFX
            }
            else -> {
                AlertProvider.UNKNOWN
            }
        }
    }
}
