/*
 * Adapts breach scan responses into breach scan result view models as a stateless RxJava Function
 * usable in map.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.weldera.memberapp.apimiddletier.memapi.model.BreachScanResponse
import com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel

import io.reactivex.rxjava3.functions.Function

internal object MemberManagerScanResultsMapper : Function<BreachScanResponse, BreachScanResultViewModel> {
    override fun apply(t: BreachScanResponse): BreachScanResultViewModel {
        // All field conversion happens in transformBreachModel.
        return transformBreachModel(t)
    }
}
