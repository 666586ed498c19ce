/*
 * Copies three legacy consent flags into the Room-backed consent repository once, as a data
 * migration. While any legacy key remains stored, the migration reports itself needed; migrate
 * reads each flag, maps it to an ACCEPTED or REQUIRED consent, writes both groups, then deletes
 * the legacy keys.
 */
package com.pritario.consent.migration

import android.content.Context
import com.rendavia.engine.migration.DataMigration
import com.pritario.consent.ConsentRepository
import com.pritario.consent.ConsentRepository.Consent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LegacyConsentMigration(context: Context) : DataMigration {

    override val tag = "consents_migration"

    private val legacyConsentRepository = LegacyConsentRepository(context = context)

    private val consentRepository = ConsentRepository(context = context)

    override val isMigrationNeeded: Boolean
        get() = legacyConsentRepository.isMigrationNeeded()

    override suspend fun migrate() = withContext(Dispatchers.IO) {
        // A missing legacy key falls back to its default, so with nothing stored for tracking,
        // 3RD_PARTY_ANALYTICS is migrated as ACCEPTED.
        val consents = listOf(
            generateConsent("LSA", legacyConsentRepository.isEulaAccepted()),
            generateConsent("ADVERTISEMENT", legacyConsentRepository.isAdConsentGranted()),
            generateConsent("3RD_PARTY_ANALYTICS", legacyConsentRepository.isTrackingEnabled())
        ).classifyConsents()

        // Accepted consents get the current time as acceptance date; revoked ones keep the null
        // date generateConsent leaves.
        consentRepository.acceptConsents(consents.acceptConsents)
        consentRepository.revokeConsents(consents.revokeConsents)

        // clear all legacy data after successful migration
        legacyConsentRepository.clearAll()

        Result.success(Unit)
    }

    private fun generateConsent(documentType: String, isAccepted: Boolean) = Consent(
        documentType = documentType,
        state = if (isAccepted) "ACCEPTED" else "REQUIRED"
    )

    private fun List<Consent>.classifyConsents(): ClassifiedConsents {
        return ClassifiedConsents(
            revokeConsents = filter { it.state == "REQUIRED" },
            acceptConsents = filter { it.state == "ACCEPTED" }
        )
    }

    private data class ClassifiedConsents(
        val revokeConsents: List<Consent>,
        val acceptConsents: List<Consent>
    )
}
