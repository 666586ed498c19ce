/*
 * Turns plan details view states into the account screen's subscription details section. The
 * initial state shows a loader, error or empty states hide the section, and any other state builds
 * one clickable row per feature. The fragment's featureList and detailsContentList are filled on
 * the first data and also serve as the guard, so later data emissions add no rows. Each row opens
 * ITPSFeatureActivity with the matching details serialized as JSON. Each row's icon is loaded
 * asynchronously through Coil.
 */
package com.weldera.memberapp.ui.account

import android.content.Intent
import android.view.View
import coil.ImageLoader
import coil.request.ImageRequest
import com.avast.android.ui.view.list.ActionRow
import com.rendavia.itps.networking.api.models.DetailsContent
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.plandetails.PlanDetailsViewState
import com.pritario.feature.identity.util.ViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class PlanDetailsCollector(
    private val fragment: AccountFragment
) : FlowCollector<PlanDetailsViewState> {

    override suspend fun emit(value: PlanDetailsViewState) {
        when (value.viewState) {
            ViewState.Initial -> {
                fragment.binding.accountSubscriptionDetailsSection.setLoaderVisibility(true)
            }
            ViewState.Error, ViewState.Empty -> {
                fragment.binding.accountSubscriptionDetailsSection.visibility = View.GONE
            }
            else -> {
                // A new ImageLoader is created on every data emission, even when the guard below
                // skips building rows.
                val imageLoader = ImageLoader(fragment.requireContext())
                // Rows are only built the first time plan details arrive
                if (fragment.featureList.isEmpty() && fragment.detailsContentList.isEmpty()) {
                    fragment.binding.accountSubscriptionDetailsSection.setLoaderVisibility(false)
                    // Filling both lists here is what makes the guard fail on later emissions; the
                    // guard passes again only if both lists are emptied.
                    fragment.featureList.addAll(value.featureList)
                    fragment.detailsContentList.addAll(value.featureDetails)
                    with(fragment.binding.accountSubscriptionDetailsSection) {
                        visibility = View.VISIBLE
                        // The row count follows featureList, and the same index reads
                        // detailsContentList on click, so the two lists must line up by position.
                        repeat(fragment.featureList.count()) { item ->
                            val actionRow =
                                ActionRow(fragment.requireContext())
                                    .apply {
                                        setSeparatorVisible(false)
                                        if (!fragment.reImagineDashboardPrefs.isDashboardOptIn)
                                            setIconBackground(R.drawable.bg_grey_circle)
                                        // The title is the first data entry's displayName;
                                        // toString turns a null data list or a null name into the
                                        // text "null", and an empty data list throws on get(0).
                                        title =
                                            (fragment.featureList[item] as DetailsContent).data?.get(0)?.displayName.toString()
                                        setOnClickListener {
                                            Intent(
                                                fragment.requireActivity(),
                                                ITPSFeatureActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "KEY_SDK_FEATURE_TYPE",
                                                    ITPSFeatureType.PLAN_DETAILS_ACTIVITY
                                                )
                                                // The cast throws if the element at this index is
                                                // not a FeatureDetails. The value is encoded with
                                                // the nullable FeatureDetails serializer.
                                                putExtra(
                                                    "KEY_FEATURE_DETAILS",
                                                    Json.encodeToString(
                                                        FeatureDetails.serializer().nullable,
                                                        fragment.detailsContentList[item] as FeatureDetails
                                                    )
                                                )
                                                putExtra("KEY_SCROLL_TO_POSITION", -1)
                                                // Here this refers to the Intent being built, so the
                                                // activity starts only after all three extras are
                                                // set.
                                                fragment.startActivity(this)
                                            }
                                        }
                                    }
                            fragment.binding.accountSubscriptionDetailsSection.getAccountItemContainer()
.addView(
                                actionRow
                            )

                            imageLoader.enqueue(
                                ImageRequest.Builder(fragment.requireContext())
                                    .data(
                                        (fragment.memberManager.appConfig_.value)?.endPoints?.nStarIconPath + "/" + (fragment.featureList[item] as DetailsContent).data?.get(
                                            0
                                        )?.displayImage
                                                + "@3x.png"
                                    )
                                    .size(fragment.resources.getDimensionPixelSize(R.dimen.dim_24))
                                    .target(
                                        onSuccess = { drawable ->
                                            actionRow.setIconDrawable(drawable)
                                        }
                                    )
                                    .build()
                            )
                        }
                    }
                }
            }
        }
    }
}
