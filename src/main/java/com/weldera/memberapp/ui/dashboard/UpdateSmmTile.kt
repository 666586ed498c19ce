/*
 * Configures a dashboard tile for the smm feature. It sets the title, icon and a click handler
 * that opens the feature activity. It then keeps the count text updated from the smm accounts
 * flow. The function returns once collection is launched and does not wait for any values.
 */
package com.weldera.memberapp.ui.dashboard

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torvovan.memxapi.shared.api.models.SmmAccountStatus
import com.weldera.memberapp.ui.extension.setFormattedText
import com.pritario.feature.identity.IdentityResources
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.weldera.util.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun DashboardTile.updateSmmTile(dashboardFragment: DashboardFragment, enabled: Boolean) {
    val smmTile = this
    val description = IdentityResources.Strings.ll_smm_title
    smmTile.setTitle(dashboardFragment.getString(description))

    smmTile.setOnClickListener { openSmmFeature(dashboardFragment, it) }

    smmTile.featureIcon(IdentityResources.Drawables.ll_ic_feature_smm)

    // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed.
    // Results that are not Success leave the tile unchanged.
    dashboardFragment.identityData.smmAccounts.onEach {
        if (it is Result2.Success) {
            // Counts accounts with a non-null accountId and CONNECTED status in the default group
            // and in every other group. For example, a default group with 2 such accounts plus one
            // group with 1 gives 3.
            val connectionsCount = it.value.defaultGroup.accounts.filter { item -> item.accountId != null }.filter { item -> item.status == SmmAccountStatus.CONNECTED }.count() + it.value.groups.flatMap { item ->
                item.accounts.filter { item -> item.accountId != null }.filter { item -> item.status == SmmAccountStatus.CONNECTED }
            }.count()
            // The total counts every account with a non-null accountId, whatever its status, so it
            // is never less than the connected count.
            val totalCount = (it.value.defaultGroup.accounts.filter { item -> item.accountId != null }.count()) + (it.value.groups.flatMap { item -> item.accounts.filter { subItem -> subItem.accountId != null } }.count())
            smmTile.updateSuccessStateForTile()
            smmTile.binding.llIdentityFeatureItemsCountTv.setFormattedText(
                IdentityResources.Strings.ll_monitored_count,
                connectionsCount,
                totalCount,
            )
            smmTile.setSecondaryText(smmTile.resources.getString(IdentityResources.Strings.ll_monitored))
        }
    }.launchIn(dashboardFragment.viewLifecycleOwner.lifecycleScope)
}

private fun openSmmFeature(dashboardFragment: DashboardFragment, smmTile: View) {
    dashboardFragment.startActivity(
        Intent(dashboardFragment.requireActivity(), ITPSFeatureActivity::class.java)
            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
    )
}
