/*
 * Hosts a campaign-served plans screen as a child fragment and passes the campaign's callbacks
 * (purchase, close, redeem, page finished) on to requirePlansAction(). When the view is created it
 * starts logging active campaigns and, if no child tagged FRAGMENT_TAG exists yet, runs
 * launchCampaign once the view reaches STARTED. launchCampaign builds CampaignScreenParameters
 * from campaign and calls getFragment, which turns the callback-based request into a suspend call
 * returning CampaignState. A Success fragment is committed into fragment_holder, while an Error is
 * reported to onCampaignError. Since campaign reads through requirePlansAction() on every access,
 * all of these paths need that call to succeed.
 */
package com.pritario.feature.licensing.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.OnCloseListener
import com.avast.android.campaigns.PageListener
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarConfigurationProvider
import com.avast.android.campaigns.fragment.html.ui.components.toolbar.ToolbarConfigurationProvider.TitlePosition
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseListener
import com.avast.android.campaigns.fragment.purchases.domain.PurchaseProvider
import com.avast.android.campaigns.fragment.purchases.domain.RedeemLicenseListener
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentPlansSpec4Binding
import com.pritario.licensing.analytics.AnalyticsSession
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plans UI. The view implements one design spec (Spec-4) which is served as a campaign.
 *
 * This class also acts as a connector between the campaigns (and thus the Spec-4 design) and the rest of the app.
 */
class PlansSpec4Fragment :
    Fragment(),
    IMessagingFragmentErrorListener,
    PurchaseProvider,
    PageListener,
    ToolbarConfigurationProvider,
    OnCloseListener,
    RedeemLicenseListener {

    companion object {
        /**
         * The same tag is used when committing the child and when looking for it in onViewCreated,
         * so the two must match or a restored campaign fragment would be requested and replaced
         * again.
         */
        private const val FRAGMENT_TAG = "PlansSpec4CampaignFragment"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only between those two
     * calls.
     */
    private var _binding: LicenseFragmentPlansSpec4Binding? = null

    /**
     * Resolved on first access and then kept for the rest of the fragment's lifetime.
     */
    internal val campaigns: Campaigns by lazy { Provider.campaigns }

    /**
     * Not cached: each read goes back through requirePlansAction() and throws a
     * NullPointerException when its campaign is null.
     */
    internal val campaign: Campaign
        get() = requirePlansAction().campaign!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentPlansSpec4Binding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated: $savedInstanceState")

        logActiveCampaigns(campaigns)

        // After recreation the child fragment manager restores the campaign fragment itself, so a
        // new request is made only on the first creation.
        if (childFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            launchCampaign()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    override fun onStart() {
        super.onStart()
        LH.lf.d("$this.onStart")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
    }

    /**
     * The campaign fragment's listener is handed over unchanged, so it receives its result from
     * onPurchaseAndActivate rather than from this fragment.
     */
    override fun purchaseSku(sku: String, listener: PurchaseListener) {
        requirePlansAction().onPurchaseAndActivate(sku, listener)
    }

    override fun provideToolbarTitle(): CharSequence {
        val exitOverlay = campaign.exitOverlay
        // An exit overlay gets an empty title; the purchase screen shows the choose-your-plan
        // string.
        return if (!exitOverlay) {
            getString(R.string.license_choose_your_plan)
        } else {
            ""
        }
    }

    override fun toolbarTitlePosition() = TitlePosition.START

    override fun onClose() {
        val exitOverlay = campaign.exitOverlay
        LH.lf.d("$this.onClose: exitOverlay=$exitOverlay")

        requirePlansAction().onCampaignClose()
    }

    override fun shouldRedeemLicense() {
        LH.lf.d("$this.shouldRedeemLicense")

        requirePlansAction().onRedeemActiveSubscription()
    }

    override fun onError(errorCode: Int) {
        LH.lf.d("$this.onError: code=$errorCode")
    }

    override fun onPageStarted() {
        LH.lf.d("$this.onPageStarted")
    }

    override fun onPageFinished() {
        LH.lf.d("$this.onPageFinished")

        // This runs on every onPageFinished, so a page that finishes loading more than once
        // reports the screen as shown more than once.
        requirePlansAction().onPurchaseScreenShown()
    }

    override fun onPageError(errorToken: String?) {
        LH.lf.d("$this.onPageError: message=$errorToken")
    }

    private fun logActiveCampaigns(campaigns: Campaigns) {
        val flow = campaigns.getActiveCampaignsFlow()

        // Collection runs only while the view is STARTED: it is cancelled on stop, restarted on
        // the next start, and ends with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    LH.lf.d("activeCampaign: $it")
                }
            }
        }
    }

    private fun launchCampaign() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This block runs only while the view is STARTED. Because campaign is read here,
                // requirePlansAction() must already be available at that point.
                val screen = campaigns.getActiveCampaign(
                    campaign.category
                )
                val screenParameters = CampaignScreenParameters(
                    campaign.origin,
                    campaign.originType,
                    Analytics(AnalyticsSession.instance.sessionId.toString()),
                    campaign.category,
                    screen,
                    campaign.messagingId
                )
                // May be null, which matches the String? parameter of getFragment; it is passed
                // through into the license info.
                val sku = requirePlansAction().currentProductSku
                // Suspends until the campaigns library calls back. If the view stops first,
                // repeatOnLifecycle cancels the block, and the request runs again on the next
                // start.
                val state = campaigns.getFragment(campaign.exitOverlay, screenParameters, sku)
                // CampaignState has exactly these two outcomes here: an error goes to the plans
                // action, and a fragment replaces anything in fragment_holder.
                when (state) {
                    is CampaignState.Error -> requirePlansAction().onCampaignError(state.campaignError, state.message)
                    is CampaignState.Success -> {
                        val fragment = state.fragment
                        // commitNow applies the transaction synchronously, so the tagged child
                        // exists as soon as this returns.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.fragment_holder, fragment, FRAGMENT_TAG)
                            .commitNow()
                    }
                }
                // Launch only once: stop the outer job so the campaign is not re-launched on the next start
                this@launch.coroutineContext.job.cancel()
            }
        }
    }
}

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
	// The request is made on Dispatchers.IO, and suspendCoroutine keeps the caller suspended until
	// one of the listener methods resumes it. A continuation can be resumed only once, so a second
	// callback would throw IllegalStateException.
	return withContext(Dispatchers.IO) {
		suspendCoroutine { continuation ->
			val listener = object : RequestCampaignFragmentListener {
				override fun onError(error: RequestCampaignFragmentListener.CampaignError, message: String) {
					LH.lf.e("Campaigns.getFragment.onError $error $message")
					val state: CampaignState = CampaignState.Error(error, message)
					continuation.resume(state)
				}
				// The messagingKey is not kept; only the fragment goes into the state.
				override fun onSuccess(fragment: Fragment, messagingKey: MessagingKey) {
					LH.lf.d("Campaigns.getFragment.onSuccess")
					val state: CampaignState = CampaignState.Success(fragment)
					continuation.resume(state)
				}
			}
			LH.lf.v("Campaigns.getFragment $exitOverlay $campaignScreenParams")
			// Built with null as its first argument and the current SKU, which may also be null,
			// as its second.
			val licenseSpec = LicenseInformation.GenLicenseInfo(
				null,
				currentSku
			)
			// For example, exitOverlay = true asks for the exit overlay fragment, while false asks
			// for the purchase screen. Both requests use the same parameters and listener.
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
