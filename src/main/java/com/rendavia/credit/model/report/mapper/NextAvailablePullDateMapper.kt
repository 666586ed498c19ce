/*
 * Turns refresh-eligibility data keyed by bureau into pull-date models keyed by provider. Each
 * bureau name is passed through Provider.fromBureau. Each eligibility then becomes a
 * NextAvailablePullDate that copies the allowed flags, stores the refresh instants as
 * epoch-millisecond strings, and derives the user type from the provider and the bureau mode.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.CreditReportBureauHelper
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.network.client.api.csr.model.RefreshEligibility
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.template.engine.model.Provider
import kotlinx.datetime.Instant

class NextAvailablePullDateMapper {
    fun mapToNextAvailablePullDate(
        nextPullDate: Map<Bureau, List<RefreshEligibility>>,
    ): Map<Provider, List<NextAvailablePullDate>> {
        // mapKeys keeps the later entry when two bureaus map to the same provider. A null refresh
        // date stays null, but a non-null one that Instant.parse cannot read throws and stops the
        // whole mapping.
        return nextPullDate.mapKeys { (bureauName, _) ->
            Provider.fromBureau(bureauName.name)
        }.mapValues { (providerName, eligibilities) ->
            eligibilities.map { eligibility ->
                NextAvailablePullDate(
                    isPullReportAllowed = eligibility.pullReportAllowed,
                    isPullScoreAllowed = eligibility.pullScoreAllowed,
                    fulfilledReportAvailable = eligibility.fulfilledReportAvailable,
                    nextReportRefreshDate = eligibility.nextReportRefreshDate?.let { date ->
                        Instant.parse(date).toEpochMilliseconds().toString()
                    },
                    nextScoreRefreshDate = eligibility.nextScoreRefreshDate?.let { date ->
                        Instant.parse(date).toEpochMilliseconds().toString()
                    },
                    userType = CreditReportBureauHelper.reportTypeFromBureauMode(
                        providerName,
                        eligibility.bureauMode.toString(),
                    ),
                )
            }
        }
    }
}
