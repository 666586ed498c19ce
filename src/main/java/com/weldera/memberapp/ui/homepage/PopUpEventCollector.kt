/*
 * Turns each pop-up event from the home page view model into UI on the fragment: a navigation, a
 * confirm alert, a bottom sheet, a discovery modal or the rate-me check. Five branches call the
 * event's update() before showing anything. The activation and credit-monitoring branches instead
 * mark their prompt as shown on the view model. After whichever branch runs, including None, emit
 * calls clearPopUp. All the work happens on the collecting coroutine, except the welcome
 * navigation, which is posted to the main looper with a delay.
 */
package com.weldera.memberapp.ui.homepage

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.ui.customview.discoveryModal
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.extension.safeNavigate
import com.weldera.memberapp.ui.homepage.HomePageViewModel.PopUpEvent
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.getNumOfMarshAccepted
import com.weldera.memberapp.utility.marketing.setNumOfMarshAccepted
import com.pritario.feature.identity.screens.ITPSFeatureType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Holds the fragment so that every branch can reach its nav controller, context, view model and
 * trackers.
 */
internal class PopUpEventCollector(private val fragment: HomePageFragment) : FlowCollector<HomePageViewModel.PopUpEvent> {
    override suspend fun emit(value: HomePageViewModel.PopUpEvent) {
        when (value) {
            is PopUpEvent.CreditPopEvent -> {
                value.update()
                fragment.findNavController().safeNavigate(value.navDirections)
            }

            is PopUpEvent.DormantPopEvent -> {
                value.update()
                fragment.findNavController().safeNavigate(value.navDirections)
            }

            is PopUpEvent.WelcomePopEvent -> {
                value.update()
                // The post lets emit return at once, so clearPopUp runs before this delayed
                // navigation fires after delayInMillis.
                Handler(Looper.getMainLooper()).postDelayed(
                    { fragment.findNavController().safeNavigate(value.navDirections) },
                    value.delayInMillis,
                )
            }

            is PopUpEvent.AddPhonePopEvent -> {
                value.update()
                fragment.requireContext().confirmAlert(
                    title = fragment.getString(R.string.phone_number_missing_popup_title),
                    msg = fragment.getString(R.string.phone_number_missing_popup_message),
                    positiveCTA = R.string.add_phone_number,
                    negativeCTA = R.string.cap_cancel,
                    negativeListener = { dialog, _ ->
                        dialog.dismiss()
                    },
                ) { _, _ ->
                    // Opens the identity feature screen for adding a primary phone number
                    val intent = Intent(fragment.requireActivity(), ITPSFeatureActivity::class.java)
                    // The extras use plain string keys, so the receiving activity has to read
                    // exactly these names.
                    intent.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.ADD_PRIMARY_PHONE)
                    // Encoding null with the nullable serializer gives the JSON text null, so the
                    // extra is still a string.
                    intent.putExtra(
                        "KEY_FEATURE_DETAILS",
                        Json.encodeToString(FeatureDetails.serializer().nullable, null),
                    )
                    intent.putExtra("KEY_SCROLL_TO_POSITION", -1)
                    fragment.startActivity(intent)
                }
            }

            // Nothing is shown for None, but clearPopUp below still runs.
            PopUpEvent.None -> {}

            is PopUpEvent.NewAccountActivationPopEvent -> {
                // The prompt is marked as shown before the sheet is displayed, using the event's
                // cached data.
                fragment.homePageViewModel.markNewAccountActivationPromptShown()
                fragment.showNewAccountActivationBottomSheet(
                    data = value.cachedData,
                )
            }

            is PopUpEvent.CreditMonitoringAlertsPromptPopEvent -> {
                fragment.homePageViewModel.markCreditMonitoringAlertsPromptShown()
                fragment.showCreditMonitoringAlertsPromptBottomSheet()
            }

            is PopUpEvent.RateMeEvent -> {
                // The tracker decides whether the dialog appears, and this branch skips update().
                fragment.rateMeTracker.checkIfRateMeDialogNeedsToBeShown(
                    context = fragment.requireActivity(),
                    showPreIntegrationFeedbackFlow = value.qualtrics,
                    url = value.url,
                    brand = value.brand,
                    source = value.source,
                    nortonGuid = value.nortonGuid,
                    sku = value.sku,
                    planName = value.planName,
                )
            }

            is PopUpEvent.QuebecReimbursementModalEvent -> {
                // The positive listener re-reads the stored count when it runs. For example, a
                // stored 2 is written back as 3, and the analytics event then reports "3".
                value.update()
                // The browser URL comes from the app config's endpoints and stays null if the
                // config value or its endpoints are null.
                val discoveryModalData = value.discoveryModalData
                fragment.requireContext().discoveryModal(
                    title = discoveryModalData.titleResId,
                    msg = discoveryModalData.messageResId,
                    animation = discoveryModalData.imageResId,
                    positiveCTA = discoveryModalData.positiveButtonTextResId,
                    positiveCTAListener = { _, _ ->
                        fragment.requireContext().setNumOfMarshAccepted(
                            fragment.requireContext().getNumOfMarshAccepted() + 1,
                        )
                        AnalyticsTracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.DASHBOARD_MODAL_MARSH_SIGN_IN,
                            mapOf(
                                WeldeRaIdentityConstants.EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to
                                    fragment.requireContext().getNumOfMarshAccepted().toString(),
                            ),
                        )
                        fragment.requireContext().openBrowser(
                            url = fragment.memberManager.appConfig_.value?.endPoints?.nortonExtSpaUrl,
                        )
                    },
                    negativeCTA = discoveryModalData.negativeButtonTextResId,
                    negativeCTAListener = discoveryModalData.negativeButtonClickListener,
                    descriptionContentDescription = discoveryModalData.accessibilityString,
                    logo = discoveryModalData.modalLogoResId,
                )
            }

            is PopUpEvent.SMMModal -> {
                // Unlike the Quebec modal, both button listeners come straight from the event's
                // data, and update() is not called.
                val discoveryModalData = value.discoveryModalData
                fragment.requireContext().discoveryModal(
                    title = discoveryModalData.titleResId,
                    msg = discoveryModalData.messageResId,
                    animation = discoveryModalData.imageResId,
                    positiveCTA = discoveryModalData.positiveButtonTextResId,
                    positiveCTAListener = discoveryModalData.positiveButtonClickListener,
                    negativeCTA = discoveryModalData.negativeButtonTextResId,
                    negativeCTAListener = discoveryModalData.negativeButtonClickListener,
                    descriptionContentDescription = discoveryModalData.accessibilityString,
                    logo = discoveryModalData.modalLogoResId,
                )
            }
        }
        // The clear follows every branch, so each event is acted on once per emission.
        fragment.homePageViewModel.clearPopUp()
    }
}
