/*
 * Turns each SettingsAction emitted by the settings view model into a side effect: launching an
 * activity, opening the delete-account sheet through the shared MutableState flag, or routing to
 * billing. Each handled action first records its own analytics event. Billing routing reads the
 * billing State at emit time and passes the notification URL only for a failed-billing notice in a
 * visible, non-error state. Any action not matched here is ignored.
 */
package com.weldera.memberapp.ui.settings.reimagine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.login.SecondaryAuthActivity
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity
import com.weldera.memberapp.ui.settings.reimagine.SettingsAction
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Handles the one-off actions emitted by the settings view model.
internal class SettingsActionCollector(
    private val context: Context,
    private val showDeleteAccountDialog: MutableState<Boolean>,
    private val billingMessageState: State<BillingMessagesViewState>
) : FlowCollector<SettingsAction> {
    /**
     * Called once per emitted action on the collecting coroutine, so each branch runs in emission
     * order.
     */
    override suspend fun emit(value: SettingsAction) {
        when (value) {
            is SettingsAction.NavigateToContactPreferences -> {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_CONTACT_PREFS)
                context.startActivity(Intent(context, ContactPreferencesActivity::class.java))

            }

            is SettingsAction.NavigateToResetPin -> {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_SIGN_IN_OPTIONS)
                val extras = Bundle().apply {
                    // Tells SecondaryAuthActivity to start in reset mode.
                    putString("auth_mode", "RESET")
                }
                context.startActivity(
                    Intent(context, SecondaryAuthActivity::class.java).apply {
                        putExtras(extras)
                        // REORDER_TO_FRONT brings an existing SecondaryAuthActivity instance
                        // forward instead of stacking a new one.
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                )
            }

            is SettingsAction.OpenDeleteAccount -> {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_DELETE_MY_ACCOUNT)
                // Only flips the flag; the screen sees the change and shows the confirmation sheet
                // on its next recomposition.
                showDeleteAccountDialog.value = true
            }

            is SettingsAction.NavigateToBillingScreen -> {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_INFORMATION)
                goToBillingScreen(
                    context,
                    value.hppBillingSpaUrl,
                    billingMessageState.value.billingNotificationURL.takeIf {
                        billingMessageState.value.viewState != ViewState.Initial
                                && billingMessageState.value.viewState != ViewState.Error
                                && billingMessageState.value.viewState != ViewState.Hidden &&
                                billingMessageState.value.billingNotificationType == BillingMessageNotificationType.BILLING_FAILED
                    }
                )
            }

            is SettingsAction.NavigateToPlanDetails -> {
                AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_ACKNOWLEDGEMENTS)
                context.startActivity(
                    Intent(context, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                        putExtra(
                            "KEY_FEATURE_DETAILS",
                            Json.encodeToString(FeatureDetails.serializer().nullable, null)
                        )
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }
                )
            }

            else -> {}
        }
    }
}
