/*
 * Suspends while the fragment's plan details flow is collected into a new PlanDetailsCollector.
 */
package com.weldera.memberapp.ui.account

internal class PlanDetailsCollectionRunner(
    private val fragment: AccountFragment
) {

    suspend fun collect() {
        fragment.planDetailsListViewModel.planDetailsData.collect(PlanDetailsCollector(fragment))
    }
}
