package com.weldera.memberapp.businesslogic.domain.fmactivation

/**
 * Represents a connected institution.
 */
data class ConnectedInstitution(
    val institutionId: String?,
    val institutionName: String
)
