/*
 * Checks ConsentRepository against its Room storage. An accepted consent reads back through
 * getConsentFlow with its type, version, date and ACCEPTED state. Revoking it leaves a single row
 * of that type in REQUIRED state. LegacyConsentMigration turns flags from two SharedPreferences
 * files into rows, and after that it reports that no migration is needed.
 */
package com.pritario.consent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.pritario.consent.migration.LegacyConsentMigration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Consents are stored in the Room database and read back through the repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun acceptedConsentIsReadBackAndRevoked() = runBlocking {
        val repository = ConsentRepository(context)
        val lsa = Consent { documentType = ConsentRepository.CONSENT_DOCUMENT_TYPE_LSA; documentVersion = "3" }
        // The acceptance date is passed in, so the stored row can be compared with the exact value
        // 1000.
        repository.acceptConsents(listOf(lsa), acceptanceDate = 1_000L)

        val stored = repository.getConsentFlow().first().single()
        // Fields in order: type LSA, an unset field, version 3, date 1000, state ACCEPTED.
        assertEquals(ConsentRepository.Consent("LSA", null, "3", 1_000L, "ACCEPTED"), stored)
        assertTrue(repository.isConsentAccepted("LSA"))
        // A type that was never stored reads as not accepted.
        assertFalse(repository.isConsentAccepted("MARKETING"))

        // one row per document type: revoking replaces the accepted row
        repository.revokeConsents(listOf(stored))
        // Still one row, now REQUIRED.
        assertEquals(listOf("REQUIRED"), repository.getConsentFlow().first().map { it.state })
        assertFalse(repository.isConsentAccepted("LSA"))
    }

    @Test
    fun legacyFlagsMigrateIntoTheDatabase() = runBlocking {
        // commit writes synchronously, so the migration created below reads the flag.
        context.getSharedPreferences("core_prefs", Context.MODE_PRIVATE).edit().putBoolean("eula_accepted", true).commit()
        context.getSharedPreferences("tracking_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("third_party_tracking_enabled", false).commit()
        val migration = LegacyConsentMigration(context)
        // The legacy flags make a migration needed before it runs.
        assertTrue(migration.isMigrationNeeded)

        assertTrue(migration.migrate().isSuccess)
        val states = ConsentRepository(context).getConsentFlow().first().associate { it.documentType to it.state }
        // eula_accepted true becomes LSA ACCEPTED. third_party_tracking_enabled false leaves both
        // ADVERTISEMENT and 3RD_PARTY_ANALYTICS REQUIRED.
        assertEquals(mapOf("LSA" to "ACCEPTED", "ADVERTISEMENT" to "REQUIRED", "3RD_PARTY_ANALYTICS" to "REQUIRED"), states)
        // After a successful migrate, no further migration is needed.
        assertFalse(migration.isMigrationNeeded)
    }
}
