/*
 * Reads the endpoint configuration once and turns it into freeze screen data: one shared
 * comparison link plus an ordered list of freeze rows. Each row pairs a freeze type with its URL,
 * and every URL is null when the endpoints are null. Two flags decide whether a TransUnion row
 * comes first and whether a child credit row comes last.
 */
package com.rendavia.locksfreezes.model.freezes

import com.rendavia.itps.networking.api.models.EndPoints

class FreezesRepository(
    private val appConfigRepository: AppConfigRepository,
) {
    suspend fun getFreezesData(hasLocks: Boolean = true, hasChildCreditFreeze: Boolean = false): FreezesData {
        val endPoints = appConfigRepository.getEndPoints()
        return FreezesData(
            freezeVsLocksUrl = endPoints?.freezeVsLocksSupportSDUrl,
            rows = buildRows(endPoints, hasLocks, hasChildCreditFreeze),
        )
    }

    private fun buildRows(
        endPoints: EndPoints?,
        hasLocks: Boolean,
        hasChildCreditFreeze: Boolean,
    ): List<FreezeRow> = buildList {
        // Example: hasLocks=false with hasChildCreditFreeze=true gives nine rows, while the
        // defaults give seven rows that start with Equifax.
        if (!hasLocks) {
            add(FreezeRow(FreezeType.CREDIT_TRANSUNION, endPoints?.creditFreezeTransunionUrl))
        }
        add(FreezeRow(FreezeType.CREDIT_EQUIFAX, endPoints?.creditFreezeEquifaxUrl))
        add(FreezeRow(FreezeType.CREDIT_EXPERIAN, endPoints?.creditFreezeExperianSDUrl))
        add(FreezeRow(FreezeType.BANK_CHEX, endPoints?.bankFreezeChexSystemsUrl))
        add(FreezeRow(FreezeType.UTILITIES_NCTUE, endPoints?.utilityFreezeNCTUEUrl))
        add(FreezeRow(FreezeType.EMPLOYMENT_E_VERIFY, endPoints?.employmentDataFreezeEVerifyExternalLink))
        add(FreezeRow(FreezeType.EMPLOYMENT_EQUIFAX, endPoints?.employmentDataFreezeEquifaxExternalLink))
        add(FreezeRow(FreezeType.TAX_ID, endPoints?.taxFreezeGetIPPinUrl))
        if (hasChildCreditFreeze) {
            add(FreezeRow(FreezeType.CHILD_CREDIT, endPoints?.childFreezesLearnMoreUrl))
        }
    }
}
