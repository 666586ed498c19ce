/*
 * Adjusts an Equifax credit report response in place as an RxJava Function, so it can sit in a map
 * step. It looks up the first provider view whose provider is EFX and writes it back into the
 * list. It then copies the generated date into the monthly date.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.CreditReportProviderView
import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider

import io.reactivex.rxjava3.functions.Function

/**
 * Writes the Equifax provider view back into the provider views and uses the
 * report's generated date as its monthly date.
 */
object EfxReportMerger : Function<EquifaxCreditReportResponse, EquifaxCreditReportResponse> {
    override fun apply(t: EquifaxCreditReportResponse): EquifaxCreditReportResponse {
        // Only the first EFX entry is used. A null provider list or no EFX entry skips the
        // write-back step.
        val efxProviderView: CreditReportProviderView? = t.providerViews?.firstOrNull { it.provider == Provider.EFX }
        if (efxProviderView != null) {
            val efxViewIndex = t.providerViews?.indexOfFirst { it.provider == Provider.EFX }
            if (efxViewIndex != null) t.providerViews!!.set(efxViewIndex, efxProviderView)
            else t.providerViews!!.add(efxProviderView)
        }
        // When generatedDate is null, the existing monthlyDate is left unchanged.
        if (t.generatedDate != null)
            t.monthlyDate = t.generatedDate
        // The same response instance is returned, mutated rather than copied.
        return t
    }
}
