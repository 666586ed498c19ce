/*
 * Turns each social media monitoring result into the social media row of the monitored information
 * widget, then republishes the whole row list through the view model's shared flow. A success
 * counts connected and added accounts across the primary and junior members to pick the icon,
 * subtitle and add button. An error gives an unavailable row. The view model supplies the app
 * resources, the availability flag, the shared row list and the flow, so rows build up there
 * between emissions.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import android.content.Intent
import androidx.annotation.DrawableRes
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class SmmStatusCollector(
    private val model: MonitoredInformationWidgetViewModel,
) : FlowCollector<Either<CharSequence, SmmAccountsResponse>> {

    override suspend fun emit(data: Either<CharSequence, SmmAccountsResponse>) {
        // When SMM is not available the value is dropped: no row is added and nothing is emitted.
        if (model.isSMMAvailable) {
            val row = when (data) {
                is Either.Right<SmmAccountsResponse> -> {
                    val smmAccounts = data.value

                    // Accounts with a null network are left out of every count, for primary and
                    // junior members alike.
                    val primaryConnected = smmAccounts.primaryMember.socialMediaAccounts
                        .filter { it.network != null }
                        .filter { it.status == SmmAccountStatus.CONNECTED }
                    val juniorConnected = smmAccounts.juniorMembers
                        .flatMap { juniorMember -> juniorMember.socialMediaAccounts.filter { it.network != null } }
                        .filter { it.status == SmmAccountStatus.CONNECTED }
                    val connectedCount = primaryConnected.size + juniorConnected.size

                    // An account counts as added for any status other than NOT_ADDED. Every
                    // CONNECTED account is therefore counted here too, so connectedCount never
                    // exceeds addedCount.
                    val primaryAdded = smmAccounts.primaryMember.socialMediaAccounts.filter {
                        it.status != SmmAccountStatus.NOT_ADDED && it.network != null
                    }
                    val juniorAdded = smmAccounts.juniorMembers.fold(0) { acc, child ->
                        acc + child.socialMediaAccounts.filter { it.status != SmmAccountStatus.NOT_ADDED && it.network != null }.size
                    }
                    val addedCount = primaryAdded.size + juniorAdded

                    val valueString: String
                    // For example, 2 connected of 3 added gives the issue icon with "2/3". 0 of 0
                    // gives the none icon, and 3 of 3 gives the check icon with the plural count.
                    // Because connectedCount is at most addedCount, the middle branch is reached
                    // only when both counts are 0.
                    @DrawableRes val iconId =
                        if (connectedCount < addedCount) {
                            valueString = model.app.getString(R.string.monitored_accounts_count, ("$connectedCount/$addedCount"))
                            R.drawable.smm_issue
                        } else if (connectedCount == 0) {
                            valueString = model.app.getString(R.string.no_monitored_accounts)
                            R.drawable.smm_none
                        } else {
                            valueString = model.app.resources.getQuantityString(R.plurals.monitored_accounts_count, connectedCount, connectedCount)
                            R.drawable.smm_check
                        }

                    MonitoredInformationWidgetRow(
                        viewId = R.id.smm_action_row,
                        icon = iconId,
                        title = model.app.getString(R.string.social_media),
                        subTitle = valueString,
                        intent = Intent(model.app.baseContext, ITPSFeatureActivity::class.java).apply {
                            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                            // The feature details extra is null encoded as JSON through the
                            // nullable serializer, so no feature details are passed to the
                            // activity.
                            putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                            putExtra("KEY_SCROLL_TO_POSITION", -1)
                        },
                        showAdd = connectedCount == 0 && addedCount == 0,
                        rank = 2,
                        trackEventName = WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" + WeldeRaIdentityConstants.EventName.SMM_WIDGET_TAPPED.value,
                    )
                }

                is Either.Left -> {
                    // An error keeps the same view id, rank, title and intent as a success, but
                    // with the unavailable icon and text and no add button.
                    MonitoredInformationWidgetRow(
                        viewId = R.id.smm_action_row,
                        icon = R.drawable.smm_unavailable,
                        title = model.app.getString(R.string.social_media),
                        subTitle = model.app.getString(R.string.service_unavailable),
                        intent = Intent(model.app.baseContext, ITPSFeatureActivity::class.java).apply {
                            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                            putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                            putExtra("KEY_SCROLL_TO_POSITION", -1)
                        },
                        showAdd = false,
                        rank = 2,
                    )
                }
            }

            // The row goes into the model's list before the emit, so the emitted state includes
            // it. toList copies the list, so later additions do not change a state that has
            // already been emitted.
            model.addToList(row)
            model._monitoredInformationWidgetSharedFlow.emit(
                MonitoredInformationWidgetViewState(
                    viewState = ViewState.Content,
                    state = model.list.toList(),
                ),
            )
        }
    }
}
