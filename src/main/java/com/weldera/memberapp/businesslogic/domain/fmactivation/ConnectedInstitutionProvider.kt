/*
 * A single suspending call yields the connected institutions; callers must invoke it from a
 * coroutine.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation

/** Provides the connected institutions. */
interface ConnectedInstitutionProvider {
    suspend fun getConnectedInstitutions(): List<ConnectedInstitution>
}
