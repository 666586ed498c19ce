package com.rendavia.scamprotect.viewmodel

import com.rendavia.itps.networking.api.models.ScamCaseDetails

/*
 * Data class for ScamProtect Data
 */
data class ScamProtectData(
    val commonCasesLearnMoreURL: String? = null,
    val liveSupportPhoneNumber: String? = null,
    val casesList: List<ScamCaseDetails>? = null,
    val name: String? = null
)
