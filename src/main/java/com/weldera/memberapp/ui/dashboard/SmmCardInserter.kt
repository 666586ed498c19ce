/*
 * Builds the SMM dashboard tile. Tapping it opens the identity feature screen for the SMM type and
 * records a tile-tap analytics event. The tile then replaces the first child that has the SMM card
 * ID, at the same position. If no such child exists, the tile becomes the first child and the
 * shared index is set to 0, so tiles placed after it can use that position.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.Intent
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlin.jvm.internal.Ref

internal class SmmCardInserter(
    private val fragment: DashboardFragment,
    private val smmCardIndex: Ref.IntRef,
) {
    fun insert() {
        with(fragment) {
            val tile =
                createDashboardCardFor(
                    R.drawable.ic_smm,
                    R.string.smm,
                    R.id.smm_card,
                    false,
                ) {
                    startActivity(
                        Intent(requireActivity(), ITPSFeatureActivity::class.java)
                            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM),
                    )
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                        mapOf(
                            WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                                WeldeRaIdentityConstants.EventParametersValue.SMM.value,
                        ),
                    )
                }

            // Replace an existing SMM tile in place; otherwise insert it first.
            var i = 0
            // The child count is read once; the loop changes children only just before returning,
            // and remove-then-add leaves the count unchanged.
            val limit = binding.dashboardTiles.childCount
            while (i < limit) {
                when (binding.dashboardTiles.getChildAt(i)?.id) {
                    R.id.smm_card -> {
                        // Removing and then adding at the same index keeps the card in place; for
                        // example, an SMM tile at index 2 is replaced at index 2.
                        binding.dashboardTiles.removeViewAt(i)
                        binding.dashboardTiles.addView(tile, i)
                        // Returning here means only the first matching tile is replaced and the
                        // index is left unchanged.
                        return
                    }
                }
                ++i
            }

            // Reached only when no SMM tile was found.
            binding.dashboardTiles.addView(tile, 0)
            smmCardIndex.element = 0
        }
    }
}
