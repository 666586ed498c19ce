package com.pritario.consent

import android.content.Context
import androidx.annotation.VisibleForTesting
import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Type-safe builder function for [ConsentRepository.Consent].
 */
fun Consent(initializer: ConsentRepository.Consent.Builder.() -> Unit): ConsentRepository.Consent =
    ConsentRepository.Consent.Builder().apply(initializer).build()

/**
 * A null consent reads as neither accepted nor required; both checks compare the raw state string.
 */
val ConsentRepository.Consent?.isAccepted: Boolean
    get() = this?.state == "ACCEPTED"

val ConsentRepository.Consent?.isRequired: Boolean
    get() = this?.state == "REQUIRED"

/**
 * Serializes the list of consents to a JSON array.
 */
fun List<ConsentRepository.Consent>.toJson(): String = Json.encodeToString(this)

/**
 * The Consent API allows the app to retrieve and set consents. Consents are updated in the
 * database.
 */
class ConsentRepository(context: Context) {

    /**
     * The database is opened on first use, not when the repository is constructed.
     */
    private val consentDao: ConsentEntityDao by lazy {
        Provider.getConsentDb(context).consentEntityDao()
    }

    /**
     * @return a [Flow<List<Consent>>] where the state of each Consent can either be [CONSENT_STATE_REQUIRED] or
     * [CONSENT_STATE_ACCEPTED]
     */
    fun getConsentFlow(): Flow<List<Consent>> {
        return consentDao.allConsentsFlow.map { entityList ->
            entityList.map {
                Consent(it.documentType, it.documentId, it.documentVersion, it.lastAcceptanceDate, it.state)
            }
        }
    }

    /**
     * @param documentType One of the [CONSENT_DOCUMENT_TYPE_3RD_PARTY_ANALYTICS],
     * [CONSENT_DOCUMENT_TYPE_ADVERTISEMENT], [CONSENT_DOCUMENT_TYPE_MARKETING], [CONSENT_DOCUMENT_TYPE_FCRA],
     * [CONSENT_DOCUMENT_TYPE_LSA].
     * @returns true only if the consent has been accepted
     */
    suspend fun isConsentAccepted(documentType: String): Boolean {
        // first() reads one snapshot and stops collecting, so later changes in the database do not
        // affect this result.
        return getConsentFlow().map {
            // No stored consent of this type counts as not accepted. If several rows share the
            // type, only the first one in the list decides.
            it.firstOrNull { consent -> consent.documentType == documentType }?.state == CONSENT_STATE_ACCEPTED
        }.first()
    }

    /**
     * Updates the state of each consent as [CONSENT_STATE_ACCEPTED]
     */
    suspend fun acceptConsents(consentList: List<Consent>, acceptanceDate: Long = System.currentTimeMillis()) {
        // Every consent in one call gets the same acceptanceDate. The default is taken once per
        // call, not once per item.
        consentDao.insertConsent(*consentList.map {
            ConsentEntity(it.documentType, it.documentId, it.documentVersion, acceptanceDate, CONSENT_STATE_ACCEPTED)
        }.toTypedArray())
    }

    /**
     * Updates the state of each consent as [CONSENT_STATE_REQUIRED]
     */
    suspend fun revokeConsents(consentList: List<Consent>) {
        consentDao.insertConsent(*consentList.map {
            // Revoking keeps the caller's lastAcceptanceDate instead of clearing it, so only the
            // state marks the consent as revoked.
            ConsentEntity(it.documentType, it.documentId, it.documentVersion, it.lastAcceptanceDate, CONSENT_STATE_REQUIRED)
        }.toTypedArray())
    }

    companion object {
        /**
         * Document type for ADVERTISEMENT.
         */
        const val CONSENT_DOCUMENT_TYPE_ADVERTISEMENT = "ADVERTISEMENT"

        /**
         * Document type for MARKETING.
         */
        const val CONSENT_DOCUMENT_TYPE_MARKETING = "MARKETING"

        /**
         * Document type for 3RD_PARTY_ANALYTICS.
         */
        const val CONSENT_DOCUMENT_TYPE_3RD_PARTY_ANALYTICS = "3RD_PARTY_ANALYTICS"

        /**
         * Document type for FCRA.
         */
        const val CONSENT_DOCUMENT_TYPE_FCRA = "FCRA"

        /**
         * Document type for LSA.
         */
        const val CONSENT_DOCUMENT_TYPE_LSA = "LSA"

        /**
         * State meaning the consent has already been accepted.
         */
        const val CONSENT_STATE_ACCEPTED = "ACCEPTED"

        /**
         * State meaning the consent has not been accepted yet.
         */
        const val CONSENT_STATE_REQUIRED = "REQUIRED"
    }

    /**
     * Consent represents the state of a certain consent document.
     */
    @Serializable
    class Consent(
        val documentType: String,
        val documentId: String? = null,
        val documentVersion: String? = null,
        @SerialName("acceptanceDate")
        val lastAcceptanceDate: Long? = null,
        val state: String
    ) {
        /**
         * Equality compares all five fields, so the same document with a different acceptance date
         * is not equal.
         */
        override fun equals(other: Any?): Boolean {
            return other is Consent &&
                documentType == other.documentType &&
                documentId == other.documentId &&
                documentVersion == other.documentVersion &&
                lastAcceptanceDate == other.lastAcceptanceDate &&
                state == other.state
        }

        /**
         * Uses the same fields as equals; change both together.
         */
        override fun hashCode(): Int {
            return Objects.hash(documentType, documentId, documentVersion, lastAcceptanceDate, state)
        }

        override fun toString(): String {
            return "Consent(documentType='$documentType', documentId=$documentId, documentVersion=" +
                "$documentVersion, lastAcceptanceDate=$lastAcceptanceDate, state='$state')"
        }

        /**
         * Builds an instance of Consent with the properties provided.
         */
        class Builder {
            var documentType: String? = null
            var documentId: String? = null
            var documentVersion: String? = null

            @VisibleForTesting
            var lastAcceptanceDate: Long? = null

            @VisibleForTesting
            var state: String = CONSENT_STATE_REQUIRED

            internal fun build(): Consent {
                // Throws IllegalStateException if documentType was never set. State defaults to
                // REQUIRED unless it is set.
                return Consent(checkNotNull(documentType), documentId, documentVersion, lastAcceptanceDate, state)
            }
        }
    }
}
