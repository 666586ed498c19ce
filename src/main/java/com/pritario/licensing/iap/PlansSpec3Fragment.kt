/*
 * Shows a list of products for one purchase kind, lets the user choose one and passes the choice
 * to PurchaseNavigator, reporting it to analytics and the tracker. The purchase kind, the products
 * and the hashtags come from the arguments bundle built by buildArguments and are read lazily on
 * first use. While a view exists, the selected index lives in the adapter; otherwise it lives in
 * selectedIndex. onCreate seeds selectedIndex, onViewCreated passes it to the adapter, and
 * onDestroyView and onSaveInstanceState copy it back. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.pritario.licensing.iap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pritario.licensing.iap.CCRequest.Purchase
import com.lanretro.symlog.Logger
import databinding.PlansSpec3Binding

internal class PlansSpec3Fragment : Fragment() {
    /**
     * These lazies call requireArguments, so first access throws if the arguments were never set,
     * and the casts throw if a key is missing. LazyThreadSafetyMode.NONE relies on access only
     * from the main thread.
     */
    private val purchaseLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getSerializable(KEY_PURCHASE) as Purchase }
    private val productsLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getParcelableArrayList<Product>(KEY_PRODUCTS) as ArrayList<Product> }
    private val hashtagsLazy = lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(KEY_HASHTAGS) ?: "" }
    private val products: List<Product> by productsLazy
    private val purchase: Purchase by purchaseLazy
    private val hashtags: String by hashtagsLazy
    private var binding: PlansSpec3Binding? = null
    /**
     * Throws before onCreateView and after onDestroyView, when binding is null.
     */
    private val bindingRequired: PlansSpec3Binding get() = binding!!
    private var selectedIndex: Int = 0

    companion object {
        private const val KEY_PURCHASE = "purchase"
        private const val KEY_PRODUCTS = "products"
        private const val KEY_HASHTAGS = "hashtags"
        private const val KEY_SELECTED_PRODUCT_INDEX =
            "index_of_selected_product"

        fun buildArguments(
            purchase: Purchase,
            products: List<Product>,
            hashtags: String = "",
        ): Bundle {
            return bundleOf(
                KEY_PURCHASE to purchase,
                KEY_PRODUCTS to ArrayList(products),
                KEY_HASHTAGS to hashtags
            )
        }

        fun newInstance(
            purchase: Purchase,
            products: List<Product>,
            hashtags: String = "",
        ) = PlansSpec3Fragment().apply {
            arguments = buildArguments(purchase, products, hashtags)
        }
    }

    private fun onProductClick(
        adapter: PlansSpec3Adapter,
        view: View,
    ) {
        // Uses the adapter's live selection rather than selectedIndex; it throws if the index is
        // outside products.
        val product = products[adapter.getSelectedIndex()]
        IapServices.analyticsSession().selectProduct(requireContext().applicationContext, product.id)
        IapServices.tracker().trackProductClick(product.id, product.name, hashtags)
        PurchaseNavigator.navigate(this, purchase, product, hashtags)
    }

    private fun showPromoBanner() {
        // A blank text keeps the label that onViewCreated set, and a null colour keeps the current
        // colour.
        val (text, textColor, backgroundColor) = getOnboardingOfferCards(IapServices.remoteConfigFetcher())
        if (text.isNotBlank()) {
            bindingRequired.purchaseButton.text = text
        }
        if(textColor != null) {
            bindingRequired.purchaseButton.setTextColor(textColor)
        }
        if(backgroundColor != null) {
            bindingRequired.purchaseButton.setBackgroundColor(backgroundColor)
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        Logger.i("licensing", "$this.onCreate $purchase $savedInstanceState")
        // Preselect the first best-value product, or the first product if none is flagged
        selectedIndex = if (savedInstanceState == null) {
            // Example: flags [false, true, true] give 1; no flag gives -1, which becomes 0. An
            // empty list also gives 0.
            products.indexOfFirst { it.hasBestValueFlag() }.takeUnless { it == -1 } ?: 0
        } else {
            savedInstanceState.getInt(KEY_SELECTED_PRODUCT_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PlansSpec3Binding.inflate(inflater, container, false)
        return bindingRequired.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before binding is cleared, otherwise the user's selection would be lost when
        // the view is recreated from the back stack.
        selectedIndex = (bindingRequired.plansList.adapter as PlansSpec3Adapter).getSelectedIndex()
        binding = null
        Logger.i("licensing", "$this.onDestroyView")
        // Closes the analytics session that onViewCreated opened, so each view opens and closes
        // one session.
        IapServices.analyticsSession().close(requireContext().applicationContext)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the adapter's live selection, because selectedIndex is only set in onCreate and
        // onDestroyView and does not follow clicks. Without a view, selectedIndex is saved.
        val adapter = binding?.plansList?.adapter as PlansSpec3Adapter?
        outState.putInt(KEY_SELECTED_PRODUCT_INDEX, adapter?.getSelectedIndex() ?: selectedIndex)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first included feature of the first product is described; an empty product or
        // feature list leaves the text blank.
        bindingRequired.featuresText.text = if (products.isNotEmpty() && products[0].includedFeatures.isNotEmpty()) {
            getFeatureDescriptions(
                requireContext(),
                products[0].includedFeatures[0],
                true
            ).joinToString()

        } else {
            ""
        }

        // The adapter starts at selectedIndex and reports product info through this lambda. For
        // EXISTING purchases the info text is kept empty. The lambda reads bindingRequired, so it
        // must not fire after onDestroyView.
        val adapter = PlansSpec3Adapter(
            requireContext(), purchase, products, selectedIndex
        ) { bindingRequired.productInfoText.text = if (purchase == Purchase.EXISTING) "" else it }
        bindingRequired.plansList.adapter = adapter
        // NEW and any other kind get the default label, which showPromoBanner may then replace for
        // NEW.
        bindingRequired.purchaseButton.text = when (purchase) {
            Purchase.EXISTING -> resources.getString(R.string.plans_button_existing)
            Purchase.UPSELL -> resources.getString(R.string.plans_button_upsell)
            else -> resources.getString(R.string.plans_button_default)
        }

        if (purchase == Purchase.NEW) {
            showPromoBanner()
        }

        bindingRequired.purchaseButton.setOnClickListener { onProductClick(adapter, it) }

        // Paired with close in onDestroyView.
        IapServices.analyticsSession().startPlans(
            requireContext().applicationContext,
            PlansSpec.PLANS_SPEC3.value,
            PlansSpec.PLANS_SPEC3.screenType,
            products.map { it.id }
        )
        IapServices.tracker().trackScreen(hashtags)
    }
}
