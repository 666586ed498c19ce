/*
 * Rx flatMap step that passes the latest credit report response through as a single-item
 * Observable only when providerViews is present.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.EquifaxCreditReportResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class CreditReportLatestResponseCheck : Function<EquifaxCreditReportResponse, ObservableSource<out EquifaxCreditReportResponse>> {
    override fun apply(response: EquifaxCreditReportResponse): ObservableSource<out EquifaxCreditReportResponse> {
        if (response.providerViews != null) {
            return Observable.just(response)
        }
        // Throwing inside the mapping function makes the stream emit this error instead of a
        // value.
        throw RuntimeException("providerViews missing in response")
    }
}
