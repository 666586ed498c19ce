package com.pritario.feature.identity.data

import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import kotlinx.coroutines.flow.FlowCollector

class SmmFeatureFilterCollector(
    private val collector: FlowCollector<ProductFeatures>,
    private val smmManager: SmmManager,
) : FlowCollector<ProductFeatures> {
    // Passes the features on when social media monitoring is available to the member or to any associated member
    override suspend fun emit(value: ProductFeatures) {
        // The member's own status is checked first, and associated members are read only when it
        // is not available. A null associated list counts as unavailable.
        if(value.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE || smmManager.memberManager.associatedMembers_.value?.any {
                it.plan?.productFeatures?.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE
            } == true){
            // Values that fail the check are dropped, not replaced, so downstream may receive
            // nothing.
            collector.emit(value)
        }
    }
}
