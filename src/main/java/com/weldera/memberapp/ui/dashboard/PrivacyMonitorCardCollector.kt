/*
 * When the flow emits true, builds a privacy monitor tile and adds it to the dashboard just after
 * the position held in the SMM index; false adds nothing. The index is read at each emission, so
 * the tile goes wherever the SMM tile was recorded at that moment.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.openUrl
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PrivacyMonitorCardCollector(
    private val fragment: DashboardFragment,
    private val smmCardIndex: Ref.IntRef,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment) {
            if (value) {
                val tile =
                    createDashboardCardFor(
                        R.drawable.ic_privacy_monitor,
                        R.string.privacy_monitor,
                        R.id.privacy_monitor_card,
                    ) {
                        // Built inside the tap handler, not at insertion, so the URL comes from
                        // the member data current at click time.
                        val url =
                            memberManager.memberSubject().Q8()?.features()?.privacyMonitorUrl()
                        // The value is joined with '&', so the stored URL is expected to carry a
                        // query string already; a missing URL passes null to openUrl.
                        openUrl(L1(), url?.let { "$it&huid=${memberManager.session().huid()}" })
                    }

                // Placed right after the SMM tile, or first when there is none (index -1).
                binding.dashboardTiles.addView(tile, smmCardIndex.element + 1)
            }
        }
    }
}
