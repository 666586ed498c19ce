/*
 * Merges a credit report with a second report result, which may be a Left error, so the first
 * report's EFX provider view wins; the second report is mutated in place and returned when merging
 * happens.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.weldera.util.Either
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.functions.BiFunction

class CreditReportEfxMerger : BiFunction<EquifaxCreditReportResponse, Either<String, EquifaxCreditReportResponse>, EquifaxCreditReportResponse> {
    @Throws(Exception::class)
    override fun apply(response: EquifaxCreditReportResponse, either: Either<String, EquifaxCreditReportResponse>): EquifaxCreditReportResponse {
        val efxCreditView = response.providerViews?.firstOrNull { it.provider == Provider.EFX }

        // The first report has no EFX view to contribute, so a successful second report is
        // returned unchanged.
        if ((response.providerViews == null || efxCreditView == null) && either is Either.Right) {
            return either.value
        }
        // This is also reached when the first report lacks EFX and the second failed; the first
        // report is then returned.
        if (either is Either.Left|| either is Either.Right && either.value.providerViews == null) {
            return response
        }

        val secondResponse = (either as Either.Right).value
        // Index of the existing EFX view, or null when there is none to replace
        val idx = secondResponse.providerViews?.indexOfFirst { it.provider == Provider.EFX }?.takeIf { it >= 0 }
        // For example, second views [other, EFX old] become [other, EFX first]; without an EFX
        // entry, [other] becomes [other, EFX first].
        if (idx != null) {
            (secondResponse.providerViews!!)[idx] = efxCreditView!!
        } else {
            (secondResponse.providerViews!!).add(efxCreditView!!)
        }
        // A null generatedDate leaves the second report's monthlyDate as it was.
        if (response.generatedDate != null){
            secondResponse.monthlyDate = response.generatedDate
        }

        return secondResponse
    }
}
