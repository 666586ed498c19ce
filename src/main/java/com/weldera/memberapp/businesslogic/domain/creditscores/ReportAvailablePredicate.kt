/*
 * True when either the 1B or 3B fulfilled-report flag is exactly true. Because the flags are
 * nullable, null counts the same as false.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.memapi.model.NextPullDateResponse
import io.reactivex.rxjava3.functions.Predicate

object ReportAvailablePredicate : Predicate<NextPullDateResponse> {
    override fun test(nextPullDateResponse: NextPullDateResponse): Boolean {
        return (nextPullDateResponse.isFulfilled1BReportAvailable == true || nextPullDateResponse.isFulfilled3BReportAvailable == true)
    }
}
