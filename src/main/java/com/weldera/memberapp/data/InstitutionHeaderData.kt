package com.weldera.memberapp.data

import com.weldera.memberapp.businesslogic.domain.txm.InstitutionCTA
import com.weldera.memberapp.businesslogic.domain.txm.InstitutionViewModel

/**
 * institutionCTA is required even when hasCta is false, so check hasCta before using it.
 */
data class InstitutionHeaderData(
    val institutionName: String,
    val institutionLogo: String,
    val container: String,
    val errorMessage: String,
    val hasCta: Boolean,
    val institutionCTA: InstitutionCTA,
    val institutionViewModel: InstitutionViewModel
)
