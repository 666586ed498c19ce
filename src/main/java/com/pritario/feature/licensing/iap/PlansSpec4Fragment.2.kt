package com.pritario.feature.licensing.iap

import androidx.fragment.app.Fragment
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.pritario.feature.licensing.LH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend wraps the entire callback-style API call on the Campaigns receiver.
 */
suspend fun Campaigns.getFragment(
	/**
	 * Request the ExitOverlayFragment iff true, otherwise request the PurchaseScreenFragment.
	 */
	exitOverlay: Boolean,
	/**
	 * The parameters to pass to the Campaigns.
	 */
	campaignScreenParams: CampaignScreenParameters,
	/**
	 * The currentSku to pass to the Campaigns.
	 */
	currentSku: String?,
): CampaignState {
	// The request starts on an IO thread. Callbacks may arrive on any thread, and the result comes
	// back in the caller's context.
	return withContext(Dispatchers.IO) {
		// Suspends until one listener callback resumes it. A second resume on the same
		// continuation throws IllegalStateException, so each request must call back exactly once.
		suspendCoroutine { continuation ->
			val listener = object : RequestCampaignFragmentListener {
				override fun onError(error: RequestCampaignFragmentListener.CampaignError, message: String) {
					LH.lf.e("Campaigns.getFragment.onError $error $message")
					// Errors become a value instead of an exception, so the caller always gets a
					// CampaignState.
					val state: CampaignState = CampaignState.Error(error, message)
					continuation.resume(state)
				}
				override fun onSuccess(fragment: Fragment, messagingKey: MessagingKey) {
					LH.lf.d("Campaigns.getFragment.onSuccess")
					// Only the fragment is kept, and the messaging key is dropped.
					val state: CampaignState = CampaignState.Success(fragment)
					continuation.resume(state)
				}
			}
			LH.lf.v("Campaigns.getFragment $exitOverlay $campaignScreenParams")
			val licenseSpec = LicenseInformation.GenLicenseInfo(
				null,
				currentSku
			)
			if (exitOverlay) {
				requestExitOverlayFragment(
					campaignScreenParams,
					licenseSpec,
					listener
				)
			} else {
				requestPurchaseScreenFragment(
					campaignScreenParams,
					licenseSpec,
					listener
				)
			}
		}
	}
}
