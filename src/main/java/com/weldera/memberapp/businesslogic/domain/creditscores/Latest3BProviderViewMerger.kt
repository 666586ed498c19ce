package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import io.reactivex.rxjava3.functions.Function

/**
 * This returns the response with its EFX provider view put back in place, and with its monthly
 * date taken from the generated date when there is one
 */
private object Latest3BProviderViewMerger : Function<EquifaxCreditReportResponse, EquifaxCreditReportResponse> {
    override fun apply(response: EquifaxCreditReportResponse): EquifaxCreditReportResponse {
        // Puts the EFX view at the index of the first EFX view, or appends it when no index is available
        response.providerViews?.find { it.provider == Provider.EFX }?.run {
            (response.providerViews?.indexOfFirst({ it.provider == Provider.EFX })).let { providerViewIndex ->
                if (providerViewIndex != null) {
                    // The found view is the first EFX view, so it is written back to its own
                    // index. The list keeps its size and order. With no EFX view, the block does
                    // not run.
                    response.providerViews!!.set(providerViewIndex, this)
                } else {
                    response.providerViews!!.add(this)
                }
            }
        }

        // A null generated date leaves the existing monthly date untouched.
        if (response.generatedDate != null) {
            response.monthlyDate = response.generatedDate
        }
        // The same response instance is changed in place and returned, not copied.
        return response
    }
}
