package com.weldera.memberapp.businesslogic.domain.txm

/**
 * Groups institutions with error and expiry lists, two counts, an active-institution label and a
 * last-refresh string. The counts are stored, not derived from the lists.
 */
data class InstitutionsData(
    val errorInstitutions: List<InstitutionViewModel>,
    val expireInstitutions: List<InstitutionViewModel>,
    val institutionsSize: Int,
    val disconnectedSize: Int,
    val activeInstitution: String,
    val lastRefreshDate: String
)
