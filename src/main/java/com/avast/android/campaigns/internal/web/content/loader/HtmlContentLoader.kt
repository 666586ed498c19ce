/*
 * Reads a cached HTML messaging page from storage, applies the resolved screen theme, fetches the
 * subscription offers that the page's variables refer to, and substitutes those variables. load()
 * does this work synchronously and leaves a Result, the transformed page and the list of
 * displayable items in fields. publishResult() must be called afterwards: on the main thread it
 * either loads the page into the web view or reports the error to the page's listener. The
 * fragment and web view are held weakly, so if either has been collected, publishResult leaves the
 * UI alone but still returns the result.
 */
package com.avast.android.campaigns.internal.web.content.loader

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.ResolvedScreenTheme
import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager
import com.avast.android.campaigns.internal.web.MessagingWebView
import com.avast.android.campaigns.internal.web.MessagingWebView.Companion.ShownTheme
import com.avast.android.campaigns.internal.web.Variable
import com.avast.android.campaigns.internal.web.VariableToDisplayablePurchaseItem
import com.avast.android.campaigns.internal.web.VariableToScreenConfiguration
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.offers.model.SubscriptionOffer
import com.avast.android.campaigns.util.HtmlUtils
import com.avast.android.campaigns.util.Result
import com.avast.android.campaigns.util.ResultError
import com.avast.android.campaigns.util.ResultOk
import com.avast.android.campaigns.internal.web.DisplayablePurchaseItem
import com.avast.android.utils.io.FileUtils
import java.io.IOException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.StringFormat

internal class HtmlContentLoader(
    htmlMessagingFragment: HtmlMessagingFragment,
    private val key: MessagingKey,
    purchaseWebView: MessagingWebView,
    private val state: ContentLoaderInfo,
    private val resolvedScreenTheme: ResolvedScreenTheme,
    private var shownTheme: ShownTheme,
    private val campaignMeasurementManager: CampaignMeasurementManager,
    private val subscriptionOffersProvider: SubscriptionOffersProvider,
    private val stringFormat: StringFormat,
) : ContentLoader {

    /**
     * Both are assigned only in loadAndTransformContent; publishResult reads them only when the
     * result is ok, and an ok result comes only from that method, so they are set by then.
     */
    private lateinit var transformedPage: String
    private lateinit var displayablePurchaseItems: List<*>

    /**
     * Stays null until load() runs; publishResult turns a null here into an error result.
     */
    var result: Result<Int, String>? = null
    private val htmlMessagingFragmentRef: WeakReference<HtmlMessagingFragment> = WeakReference(htmlMessagingFragment)
    private val purchaseWebViewRef: WeakReference<MessagingWebView> = WeakReference(purchaseWebView)

    override suspend fun publishResult(): Result<Int, String> {
        val htmlMessagingFragment = htmlMessagingFragmentRef.get()
        val purchaseWebView = purchaseWebViewRef.get()

        // Covers publishResult being called before load(), or a load that never assigned a result.
        val loadResult = result ?: Result.error(
            error = "An error occurred when loading html content. Missing load result."
        )

        // If either reference has been cleared, nothing is shown or reported, but the result is
        // still returned to the caller.
        if ((htmlMessagingFragment != null) && (purchaseWebView != null)) {
            withContext(Dispatchers.Main) {
                when (loadResult) {
                    is ResultOk -> {
                        logPurchaseHistory(displayablePurchaseItems)

                        // we're going to reset on every load
                        htmlMessagingFragment.visibleOffersSkuList =
                            ArrayList(displayablePurchaseItems.size)
                        // Entries that are not DisplayablePurchaseItem, or that have a null sku,
                        // are skipped. For example, three items where one has no sku yield a list
                        // of two skus.
                        displayablePurchaseItems.forEach { displayablePurchaseItem ->
                            (displayablePurchaseItem as? DisplayablePurchaseItem)?.sku?.let { sku ->
                                htmlMessagingFragment.visibleOffersSkuList.add(sku)
                            }
                        }

                        // Relative URLs inside the page resolve against the campaigns_cache path
                        // on this base URL. The empty string is the history URL.
                        purchaseWebView.loadDataWithBaseURL(
                            "https://appassets.androidplatform.net/campaigns_cache/",
                            transformedPage,
                            "text/html",
                            "UTF-8",
                            "",
                        )
                    }

                    is ResultError -> {
                        // With no listener attached, the error is only returned, not shown.
                        purchaseWebView.internalPageListener?.onPageError(loadResult.error)
                    }
                }
            }
        }

        return loadResult
    }

    private fun logPurchaseHistory(
        displayablePurchaseItems: List<*>,
    ) {
        val purchaseHistory = state.purchaseHistory
        LH.campaigns.v {
            "purchaseHistory: $purchaseHistory\ndisplayablePurchaseItems: $displayablePurchaseItems"
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun load(): HtmlContentLoader {

        val purchaseWebView = this.purchaseWebViewRef.get()
        // The web view's context is needed to locate the cache file, so loading cannot proceed
        // without it.
        if (purchaseWebView == null) {
            result = Result.error(
                error = "An error occurred when loading html content." +
                        " PurchaseWebView not available anymore."
            )
            return this
        }

        try {
            // An empty filename fails immediately, without touching storage.
            if ((state.contentFilename.length == 0)) {
                result = Result.error(
                    error = "An error occurred when loading html content. No page available!"
                )
                return this
            }
            result = loadAndTransformContent(state.contentFilename, purchaseWebView)
        } catch (e: IOException) {
            result = Result.error(
                error = """
                An error occurred when loading html content.
                Exception message: ${e.message}
                Stack trace: ${e.stackTraceToString()}
                """.trimIndent()
            )
        }
        return this
    }

    private fun loadAndTransformContent(
        cacheFileName: String,
        purchaseWebView: MessagingWebView,
    ): Result<Int, String> {

        // The read is timed per messaging key, and the file is decoded as UTF-8.
        val pageFromStorage = campaignMeasurementManager.measureLoadingDataFromFilesystemTimeMillis(
            key = key
        ) {
            val contentFile = FileCache.getCacheFile(purchaseWebView.context, cacheFileName)
            FileUtils.readTextFile(contentFile, "UTF-8")
        }

        val pageWithScreenConfiguration =
            VariableToScreenConfiguration(pageFromStorage, resolvedScreenTheme)

        // This is a reference comparison, not a content comparison. shownTheme is switched to
        // match resolvedScreenTheme only when the configuration step returned a different String
        // object from the one it was given.
        if (pageWithScreenConfiguration !== pageFromStorage) {
            shownTheme = when (resolvedScreenTheme) {
                ResolvedScreenTheme.DARK -> ShownTheme.DARK
                ResolvedScreenTheme.LIGHT -> ShownTheme.LIGHT
            }
        }

        // Variables are looked up in the themed page, so any variables the theme step inserted are
        // included.
        val variables = HtmlUtils.findVariables(pageWithScreenConfiguration)

        // load() is not a suspend function, so runBlocking blocks the calling thread until the
        // offers have been fetched and the timing has been recorded.
        val retrievedOffersMap = runBlocking {
            campaignMeasurementManager.measureOffersLoadingTimeMillis(key) {
                variables.retrieveOffersForVariables(subscriptionOffersProvider)
            }
        }

        val replaceVariables =
            campaignMeasurementManager.measureContentTransformationTimeMillis(
                key = key
            ) {
                // returnDataList = true asks for the produced items in the result's data, which is
                // read below as displayablePurchaseItems.
                HtmlUtils.replaceAllVariables(
                    htmlSrc = pageWithScreenConfiguration,
                    regexpPattern = HtmlUtils.VARIABLE_PATTERN,
                    stringFormat = stringFormat,
                    transformation = VariableToDisplayablePurchaseItem(
                        prefetchedOffers = retrievedOffersMap,
                        purchaseHistory = state.purchaseHistory,
                        currentSku = state.currentSku,
                        stringFormat = stringFormat,
                    ),
                    returnDataList = true
                )
            }

        // A missing value yields an empty page rather than a failure at this point; the
        // ResultError branch below still reports the binding failure.
        transformedPage = replaceVariables.value ?: ""

        // Data that is not a List is treated as no items.
        displayablePurchaseItems =
            (replaceVariables.data as? List<*>) ?: emptyList<Any?>()

        // An ok result carries a null value cast to Int, so callers should check its type, not its
        // value. A binding failure maps to error code 6.
        return when (replaceVariables) {
            is ResultOk -> @Suppress("UNCHECKED_CAST") (Result.ok<Int?, String>(null) as Result<Int, String>)
            is ResultError -> Result.error(
                6,
                "An error occurred when loading html content." +
                        " HTML variables binding failed.",
            )
        }
    }

    /**
     * Makes a single provider call, filtered by every variable's value. Each variable is then
     * matched against the returned offers by id or by providerSku, depending on its type. The map
     * is keyed by variable value; if two variables share a value, the later pair wins. For
     * example, an offer-id variable "a" and an sku variable "b", where only an offer with id "a"
     * is returned, give {"a" → that offer}.
     */
    private suspend fun List<Variable>.retrieveOffersForVariables(subscriptionOffersProvider: SubscriptionOffersProvider): Map<String, SubscriptionOffer> {
        val subscriptionOffers =
            subscriptionOffersProvider.getSubscriptionOffers(offerFilterList = this.map { variable -> variable.value })
        return this
            .mapNotNull { variable ->
                val offer = if (variable.isOfferId) {
                    subscriptionOffers.firstOrNull { it.id == variable.value }
                } else if (variable.isOfferSku) {
                    subscriptionOffers.firstOrNull { it.providerSku == variable.value }
                } else {
                    LH.campaigns.e {
                        "Unknown variable type during retrieving offers: ${variable.name}"
                    }
                    // Variables of any other type are logged and left out of the map, as are
                    // variables with no matching offer.
                    null
                }
                offer?.let {
                    variable.value to it
                }
            }
            .associate { it }
    }
}
