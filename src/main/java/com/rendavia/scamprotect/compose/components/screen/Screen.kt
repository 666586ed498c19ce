/*
 * Serializable screen destinations under one sealed type, so navigation code can match on them
 * with a when expression.
 */
package com.rendavia.scamprotect.compose.components.screen

import com.rendavia.itps.networking.api.models.ScamCaseDetails
import kotlinx.serialization.Serializable

sealed interface Screen {

    @Serializable
    data object ScamProtectEntry : Screen

    /**
     * Serializing this destination requires ScamCaseDetails to be serializable as well.
     */
    @Serializable
    data class CaseDetails(
        val caseDetails: ScamCaseDetails,
        val name: String,
    ) : Screen
}
