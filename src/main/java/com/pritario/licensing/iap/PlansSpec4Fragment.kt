/*
 * Hosts a purchase page supplied by the campaigns library inside a child container and connects
 * its purchase requests to the app's own purchase flow. The arguments bundle carries the purchase
 * request, product list, campaign and hashtags, and lazy properties read them back. When the view
 * is created, the fragment listens for purchase results and, if no child page is already present,
 * launches a coroutine that builds screen parameters and fetches the campaign fragment. It then
 * either inserts that fragment or shows an error prompt with retry. When the page calls
 * startPurchase, the SKU is matched to a product and navigation begins. The outcome returns under
 * this class's name as the request key and is reported to the stored CampaignAction.
 */
package com.pritario.licensing.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.campaigns.CampaignAction
import com.avast.android.campaigns.CampaignErrorListener
import com.avast.android.campaigns.CampaignPageListener
import com.avast.android.campaigns.CampaignPurchaseListener
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.CampaignsApi
import com.avast.android.campaigns.tracking.Analytics
import com.pritario.licensing.analytics.AnalyticsSession
import com.lanretro.symlog.Logger
import databinding.PlansSpec4Binding
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import resources.R
import resources.Validators

class PlansSpec4Fragment : Fragment(), CampaignPageListener, CampaignPurchaseListener, CampaignErrorListener {
    companion object {
        private const val TAG = "PlansSpec4Fragment"

        /**
         * The fully qualified class name is the request key, so register in onCreate and listen in
         * onViewCreated use the same key.
         */
        private val requestKeyPurchaseAndActivateResult: String = PlansSpec4Fragment::class.java.name

        private const val KEY_PURCHASE = "purchase"
        private const val KEY_PRODUCTS = "products"
        private const val KEY_CAMPAIGN = "campaign"
        private const val KEY_HASHTAGS = "hashtags"

        /**
         * The products are copied into an ArrayList so the bundle holds a list that
         * getParcelableArrayList can read back.
         */
        fun createArguments(
            purchase: CCRequest.Purchase,
            products: List<Product>,
            campaign: Campaign,
            hashtags: String = ""
        ) = bundleOf(
            KEY_PURCHASE to purchase,
            KEY_PRODUCTS to ArrayList(products),
            KEY_CAMPAIGN to campaign,
            KEY_HASHTAGS to hashtags
        )

        fun newInstance(
            purchase: CCRequest.Purchase,
            products: List<Product>,
            campaign: Campaign,
            hashtags: String = ""
        ) = PlansSpec4Fragment().also { it.arguments = createArguments(purchase, products, campaign, hashtags) }
    }

    /**
     * NONE mode skips locking; these values are read from lifecycle callbacks and from a coroutine
     * on the view lifecycle scope, which runs on the main dispatcher. requireArguments throws if
     * no arguments were set.
     */
    private val purchase by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable(KEY_PURCHASE) as CCRequest.Purchase
    }
    private val products by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableArrayList<Product>(KEY_PRODUCTS) as ArrayList<Product>
    }
    private val campaign by lazy(LazyThreadSafetyMode.NONE) {
        // Throws if the bundle has no campaign.
        requireArguments().getParcelable<Campaign>(KEY_CAMPAIGN)!!
    }
    private val hashtags by lazy(LazyThreadSafetyMode.NONE) {
        // Falls back to an empty string when the key is absent.
        requireArguments().getString(KEY_HASHTAGS, "")
    }
    /**
     * Set by startPurchase. Until the page first asks for a purchase it stays null, and the safe
     * calls below then drop any result.
     */
    private var campaignListener: CampaignAction? = null
    private val campaigns: CampaignsApi by lazy(LazyThreadSafetyMode.NONE) {
        AnalyticsHolder.campaigns()
    }
    /**
     * Maps each result type to a CampaignAction call, and any other type reports onCancelled. For
     * example, an ActivateError with code 5 and message "x" yields "activate error 5 x".
     */
    private val onPurchaseAndActivateResult: (PurchaseAndActivateResult) -> Unit = { result ->
        when (result) {
            is PurchaseAndActivateResult.Success -> {
                campaignListener?.onPurchased(result.product.toCampaignParameters(requireContext()))
            }
            is PurchaseAndActivateResult.PurchaseError -> {
                campaignListener?.onPurchaseFailed(
                    result.product.toCampaignParameters(requireContext()),
                    "purchase error ${result.billingError}"
                )
            }
            is PurchaseAndActivateResult.ActivateError -> {
                campaignListener?.onPurchaseFailed(
                    result.product.toCampaignParameters(requireContext()),
                    "activate error ${result.ccResponse.error.code} ${result.ccResponse.error.message}"
                )
            }
            else -> {
                campaignListener?.onCancelled()
            }
        }
    }
    private var binding: PlansSpec4Binding? = null
    /**
     * Set by onPageFinished and read in onDestroyView to add the page-finished suffix.
     */
    private var pageFinished = false
    /**
     * Set once the campaign fetch returns, whether it succeeded or failed.
     */
    private var campaignShown = false
    /**
     * When visible is false the bar is hidden regardless of showTitle. When visible is true and
     * showTitle is false, the title is blanked.
     */
    private fun updateActionBar(visible: Boolean, showTitle: Boolean) {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
            if (visible) {
                show()
                title = if (showTitle) getString(Validators.plansTitle) else ""
            } else hide()
        }
    }

    override fun onPageFinished() {
        com.lanretro.symlog.Logger.log("licensing", "Campaigns.onPageFinished")
        pageFinished = true
        AnalyticsHolder.tracker().flush()
    }

    override fun onPageError(error: String?) {
        Logger.log("licensing", "Campaigns.onPageError $error")
    }

    /**
     * Uses the first product whose id equals the SKU. For a missing SKU with hashtags "#a" and sku
     * "p1", the tracked text is "#a #p1", and a Product built only from the SKU carries the
     * failure back.
     */
    override fun startPurchase(sku: String, listener: CampaignAction) {
        campaignListener = listener
        listener.setActionListener(null)
        val product = products.firstOrNull { it.id == sku }
        if (product != null) {
            AnalyticsHolder.tracker().trackPurchaseStart(product.id, product.name, hashtags)
            PurchaseNavigator.navigateToPurchase(this, purchase, product, hashtags)
        } else {
            AnalyticsHolder.tracker()
                .trackError("ERROR_CAMPAIGN_SKU_NOT_FOUND", "$hashtags #$sku")
            campaignListener?.onPurchaseFailed(Product(sku).toCampaignParameters(requireContext()), "sku not found in xls plans")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists. The matching listen call is made per view in
        // onViewCreated.
        FragmentResultBridge.register(this, requestKeyPurchaseAndActivateResult, PurchaseAndActivateResult::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = PlansSpec4Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("licensing", "$this.onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An event is tracked only if a campaign fetch completed and a ProgressBar is still
        // visible in the page. Hashtags "#a" with a finished page give "#a #PageFinished".
        if (campaignShown && isPurchasePageStillLoading()) {
            val suffix = if (pageFinished) " #PageFinished" else ""
            AnalyticsHolder.tracker().trackCampaignEvent("$hashtags${suffix}")
        }
        // Drops the binding so it does not outlive the destroyed view.
        binding = null
        Logger.log("licensing", "$this.onDestroyView")
    }

    override fun onError(code: Int) {
        Logger.log("licensing", "Campaigns.onError $code")
    }

    override fun onPause() {
        super.onPause()
        Logger.log("licensing", "$this.onPause")
    }

    override fun onResume() {
        super.onResume()
        Logger.log("licensing", "$this.onResume")
    }

    override fun onStart() {
        super.onStart()
        Logger.log("licensing", "$this.onStart")
    }

    override fun onStop() {
        super.onStop()
        Logger.log("licensing", "$this.onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("licensing", "$this.onViewCreated $purchase $savedInstanceState")
        // Registered on every view creation, so results arriving after a recreation still reach
        // the current CampaignAction.
        FragmentResultBridge.listen(this, requestKeyPurchaseAndActivateResult, PurchaseAndActivateResult::class.java, onPurchaseAndActivateResult)
        logActiveCampaigns(campaigns)
        // The child fragment manager restores the page after recreation, so this check avoids
        // adding a second copy.
        if (childFragmentManager.findFragmentByTag(TAG) == null) {
            launchCampaign()
        }
    }

    override fun onPageStarted() {
        Logger.log("licensing", "Campaigns.onPageStarted")
    }

    /**
     * Scans only the direct children of the page's root view, and returns false when there is no
     * page or its root is not a ViewGroup.
     */
    private fun isPurchasePageStillLoading(): Boolean {
        val plansFragment = childFragmentManager.findFragmentByTag(TAG)
        val plansFragmentView = plansFragment?.view as? ViewGroup
        Logger.log("licensing", "isPurchasePageStillLoading: children=${plansFragmentView?.childCount}")
        plansFragmentView ?: return false
        for (i in 0 until plansFragmentView.childCount) {
            val child = plansFragmentView.getChildAt(i)
            Logger.log("licensing", "isPurchasePageStillLoading: child=${child}")
            if (child.isVisible && child is ProgressBar) {
                return true
            }
        }
        return false
    }


    private fun launchCampaign() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs each time the view reaches STARTED. The cancel at the end makes it
            // run once, but if the view stops before the block finishes, the block is cancelled
            // and starts over on the next start.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val campaignKey = campaigns.getCampaignKey(campaign.categoryText)
                val categoryText = campaign.categoryText
                val originText = campaign.originText
                val originType = campaign.originTypeValue
                // The current analytics session id, as text, becomes the scope of the campaign's
                // Analytics.
                val scope = AnalyticsSession.current().id().toString()
                val scopeAnalytics = Analytics(scope)
                val params = CampaignScreenParameters(
                    originText,
                    originType,
                    scopeAnalytics,
                    categoryText,
                    campaignKey
                )
                val result = campanignGetFragment(campaigns, campaign.exitOverlayEnabled, params)
                // Set before the branch, so a failed fetch also counts as shown for onDestroyView.
                campaignShown = true
                when (result) {
                    is CampaignFragmentResult.Error -> {
                        AnalyticsHolder.tracker().trackError(result.error.toString(), hashtags)
                        ErrorPrompts.show(
                            this@PlansSpec4Fragment,
                            ErrorPrompt(
                                descResId = Validators.plansLoadError,
                                descExtra = "",
                                button1ResId = Validators.cancel,
                                button2ResId = Validators.retry
                            )
                        ) { action ->
                            when (action) {
                                // Retry starts a fresh coroutine through launchCampaign, and any
                                // other button leaves the screen.
                                ErrorAction.BUTTON2 -> launchCampaign()
                                else -> requireActivity().onBackPressed()
                            }
                        }
                    }

                    is CampaignFragmentResult.Success -> {
                        AnalyticsHolder.tracker().trackPageShown(hashtags)
                        // The action bar title is shown only when the exit overlay is disabled.
                        updateActionBar(result.showActionBar, !campaign.exitOverlayEnabled)
                        childFragmentManager.commit {
                            // The TAG lets onViewCreated and isPurchasePageStillLoading find this
                            // page later.
                            replace(R.id.plansContainer, result.fragment, TAG)
                        }
                    }
                }
                // Cancel the outer launch so the block is not run again on the next STARTED
                this@launch.coroutineContext.job.cancel()

            }

        }
    }
}
