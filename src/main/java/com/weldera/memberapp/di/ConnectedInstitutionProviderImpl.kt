/*
 * Returns the current member's connected institutions from one of two sources. When the financial
 * wellness feature status is AVAILABLE, they come from the Plaid Provider's connections flow. For
 * any other status, null included, they come from the Yodlee institutions repository for the
 * logged-in member id. Each path keeps only the id and name in each ConnectedInstitution, logs the
 * count, and turns any exception into an empty list.
 */
package com.weldera.memberapp.di

import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.UserScope
import com.weldera.memberapp.businesslogic.domain.fmactivation.ConnectedInstitution
import com.weldera.memberapp.businesslogic.domain.fmactivation.ConnectedInstitutionProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.utility.AvastLog
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

@UserScope
internal class ConnectedInstitutionProviderImpl @Inject constructor(
    private val memberManager: MemberManager,
    private val txmManager: TxmManager
) : ConnectedInstitutionProvider {

    /**
     * The lazy delegate caches the first result, null included, so a failed getInstance is logged
     * once and is not retried for the life of this object.
     */
    private val plaidProvider: Provider? by lazy {
        try {
            Provider.getInstance()
        } catch (e: Exception) {
            AvastLog.app.w("ConnectedInstitutionProviderImpl Plaid Provider not initialized: ${e.message}")
            null
        }
    }

    override suspend fun getConnectedInstitutions(): List<ConnectedInstitution> {
        // A missing link anywhere in this safe-call chain gives null, which is not AVAILABLE and
        // so selects the Yodlee path.
        val featureStatus = memberManager.productFeatures_.value?.financialWellness?.featureStatus
        return if (featureStatus == FeatureStatus.AVAILABLE) {
            getPlaidConnectedInstitutions()
        } else {
            getYodleeConnectedInstitutions()
        }
    }

    private suspend fun getPlaidConnectedInstitutions(): List<ConnectedInstitution> {
        return try {
            // Only the first emission of the connections flow is taken. A null provider, or a flow
            // that completes without emitting, gives an empty list.
            val connections = plaidProvider?.getConnections()?.firstOrNull() ?: emptyList()
            
            AvastLog.app.d("ConnectedInstitutionProviderImpl Found ${connections.size} Plaid connections")
            
            connections.map { connection ->
                ConnectedInstitution(
                    institutionId = connection.institutionId,
                    institutionName = connection.institutionName
                )
            }
        } catch (e: Exception) {
            AvastLog.app.w("ConnectedInstitutionProviderImpl Error getting Plaid connections: ${e.message}")
            emptyList()
        }
    }

    private fun getYodleeConnectedInstitutions(): List<ConnectedInstitution> {
        return try {
            val memberId = memberManager.loggedInMemberId
            // Reads the value currently held for this member; if the repository has no entry for
            // the id, the result is null.
            val institutionsSnapshot = txmManager.institutionsRepo.get(memberId)?.value

            // Only an Either.Right carries institutions. A Left, or null from a missing entry,
            // becomes an empty list.
            val yodleeInstitutions = when (institutionsSnapshot) {
                is Either.Right -> institutionsSnapshot.value
                else -> emptyList()
            }

            AvastLog.app.d("ConnectedInstitutionProviderImpl Found ${yodleeInstitutions.size} Yodlee institutions")

            yodleeInstitutions.map { institution ->
                ConnectedInstitution(
                    institutionId = institution.institutionId,
                    institutionName = institution.institutionName
                )
            }
        } catch (e: Exception) {
            // As on the Plaid path, failures are logged and reduced to an empty list, so callers
            // see the same result as having no institutions.
            AvastLog.app.w("ConnectedInstitutionProviderImpl Error getting Yodlee institutions: ${e.message}")
            emptyList()
        }
    }
}
