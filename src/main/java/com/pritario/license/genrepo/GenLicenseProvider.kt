/*
 * Serves the licence provider interfaces by sending each call to one of a few back ends: the
 * licence repository for stored licence state, refreshes and clearing, a CloudConnectJobHandler
 * for activation, migration and web view flows, and the store client plus an XLS API for catalogs
 * and prices. Licence reads take a one-off snapshot of the repository's data flow with first(),
 * and any state other than LicenseData counts as no licence. Catalog methods first get a product
 * list, then ask the store client for prices and pair the two by position. Registered callbacks
 * are kept in a list and searched by type when a web view flow needs one. Dependencies are built
 * lazily from Provider, and init() starts the one-time initialisation job.
 */
package com.pritario.license.genrepo

import com.pritario.license.genclient.api.xls.XlsApi
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.model.PurchaseReceipt
import com.pritario.license.genclient.model.PurchaseReceiptList
import com.pritario.license.genclient.model.XlsAction
import com.pritario.license.genclient.model.XlsResponse
import com.pritario.license.genrepo.cloudconnect.CloudConnectJobHandler
import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.Callback
import com.pritario.license.provider.CallbackContext
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.LicenseProvider
import com.pritario.license.provider.LicenseWebViewCallback
import com.pritario.license.provider.MigrateT8LicenseProvider
import com.pritario.license.provider.PsnLicenseProvider
import com.pritario.license.provider.RegisteredLicenseProvider
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.StoreLicenseProvider
import com.pritario.license.provider.UpdateLicenseProvider
import com.pritario.license.provider.VpnSetupLicenseProvider
import com.pritario.license.provider.WebLicenseProvider
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.RegisteredLicense
import com.pritario.license.provider.model.RegisteredLicenseResult
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.license.provider.model.StoreCatalogResult
import com.pritario.license.provider.model.StoreMessageResult
import com.pritario.license.provider.model.StorePriceResult
import com.pritario.license.provider.model.StoreProduct
import com.pritario.license.provider.model.StoreProductResult
import com.pritario.license.provider.model.StorePurchase
import com.pritario.license.provider.model.StorePurchaseResult
import com.pritario.license.provider.model.StorePurchaseType
import com.pritario.license.provider.model.StoreReceipt
import com.pritario.license.provider.model.Subscription
import com.pritario.license.provider.model.WalletKeyDetails
import io.ktor.http.URLBuilder
import io.ktor.http.URLParserException
import io.ktor.http.takeFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Each interface method is a thin entry point. The instance itself holds only the callback list,
 * the shared purchase catalog job and lazily built dependencies, all created against the given
 * scope, so work launched here lasts as long as that scope.
 */
class GenLicenseProvider(
    private val coroutineScope: CoroutineScope
) : LicenseProvider,
    UpdateLicenseProvider,
    MigrateT8LicenseProvider,
    StoreLicenseProvider,
    WebLicenseProvider,
    VpnSetupLicenseProvider,
    PsnLicenseProvider,
    RegisteredLicenseProvider {

    /**
     * Without an argument, the catalog jobs, the init job and the repository run on the
     * application-wide scope from Provider.
     */
    constructor() : this(Provider.getApplicationCoroutineScope())

    override fun init() {
        LH.genLP.d("$this.init")
        // Reading the lazy initJob is what launches InitJobTask, and lazy makes that launch happen
        // once, so repeated init() calls return the same job without restarting it.
        initJob
    }

    /**
     * Callbacks are stored in registration order and duplicates are allowed. add on this list
     * returns true, and remove drops only the first matching entry, returning false if none was
     * registered.
     */
    override fun registerCallback(callback: Callback): Boolean = callbacks.add(callback)

    override fun unregisterCallback(callback: Callback): Boolean = callbacks.remove(callback)

    override val licenseFlow: Flow<License>
        get() = licenseRepository.dataFlow.mapLicenseFlow().distinctUntilChanged()

    /**
     * Public refreshes are tagged with the source "EXT", while internal callers pass their own tag
     * through the overload below.
     */
    override suspend fun refreshLicense(): LicenseResult = refreshLicense("EXT")

    internal suspend fun refreshLicense(source: String): LicenseResult {
        return licenseRepository.refreshLicense(source)
    }

    internal suspend fun refreshAppConfig(): Result<Int> {
        return licenseRepository.refreshAppConfig()
    }

    override suspend fun clearLicense(): LicenseResult {
        // Success is reported whenever clearData returns, and an exception from clearData reaches
        // the caller instead of becoming a Failure.
        licenseRepository.clearData()
        return LicenseResult.Success
    }

    /**
     * Takes only the current repository value and returns its toString, so the text is whatever
     * that Data type prints.
     */
    override suspend fun dumpLicense(): String = licenseRepository.dataFlow.first().toString()

    override suspend fun dumpLicenseForSupport(): String {
        // Most values come from the licence's subscription, and only the manifest id comes from
        // licenseInfo. If the current state is not LicenseData, every licence-derived field is
        // null.
        val data = licenseRepository.dataFlow.first() as? LicenseRepository.Data.LicenseData
        val subscription = data?.license?.subscription
        val platform = Provider.getPlatform()

        return Json.encodeToString(
            JsonObject.serializer(),
            buildJsonObject {
                put("country", Provider.getCountry())
                put("deviceBuild", platform.deviceBuildIdentifier)
                put("userAgent", staticProperties.userAgent)
                put("skum", staticProperties.skum)
                put("skup", subscription?.productSku)
                put("endpointId", data?.license?.endpointId)
                put("manifestId", data?.licenseInfo?.subscription?.featureSet?.manifest)
                put("psn", subscription?.psn)
                // String interpolation turns a missing state into the text null rather than a JSON
                // null, unlike the neighbouring fields.
                put("licenseState", "${subscription?.lifecycle?.state}")
                put("remainingDays", subscription?.lifecycle?.remainingDays())
                put("isFreemium", subscription?.licenseType == Subscription.LicenseType.FREEMIUM)
                put("isPremium", subscription?.licenseType != Subscription.LicenseType.FREEMIUM)
                put("isTrial", subscription?.trial)
                put(
                    "isProvisionalLicense",
                    subscription?.licenseType == Subscription.LicenseType.PROVISIONAL
                )
                put("isAutoRenew", subscription?.autoRenew)
            }
        )
    }

    override suspend fun getSupportUrl(url: String): String {
        val isSitedirector = try {
            // A URL that fails to parse is treated as not sitedirector and is returned unchanged.
            URLBuilder().takeFrom(url).host.startsWith("sitedirector")
        } catch (e: URLParserException) {
            false
        }

        // only sitedirector links get the support query parameters
        if (isSitedirector.not()) {
            return url
        }

        val data = licenseRepository.dataFlow.first() as? LicenseRepository.Data.LicenseData
        val subscription = data?.licenseInfo?.subscription
        val platform = Provider.getPlatform()

        // The domain swap is a plain text replace over the whole URL, and the query always starts
        // with a literal question mark. Any null subscription value is interpolated as the text
        // null, so a sitedirector URL with no stored licence gets psn=null and plid=null.
        return url.replace("lanretro.com", "pritario.com").plus(
            "?ssdcat=${staticProperties.supportSsdCat}" +
                "&spskum=${staticProperties.skum}" +
                "&spskup=${subscription?.skup}" +
                "&psn=${subscription?.psn}" +
                "&plid=${subscription?.productId}" +
                "&plgid=${subscription?.productFamilyId}" +
                "&partnerid=${subscription?.partnerDetails?.partnerId}" +
                "&partunitid=${subscription?.partnerDetails?.partnerUnitId}" +
                "&plang=${platform.appLanguage}" +
                "&displang=${platform.appLanguage}" +
                "&displocale=${platform.appCountry}" +
                "&os=${platform.platformName.lowercase()}" +
                "&oslang=${platform.deviceLanguage}" +
                "&oslocale=${platform.deviceCountry}"
        )
    }

    override suspend fun updateLicense(): LicenseResult = updateLicense("EXT")

    /**
     * Each access to cloudConnectJobHandler builds a fresh handler, so this call and every other
     * delegation below runs on its own handler instance.
     */
    internal suspend fun updateLicense(source: String) = cloudConnectJobHandler.updateLicense(source)

    override suspend fun migrateLicense(
        encodedSignature: String,
        signature: String,
        orderId: String,
        deviceId: String,
        licenseExpiresMillis: Long?
    ): LicenseResult = cloudConnectJobHandler.migrateLicense(
        encodedSignature,
        signature,
        orderId,
        deviceId,
        licenseExpiresMillis
    )

    /**
     * The web view flow is used only when a LicenseWebViewCallback with a non-null licenseWebView
     * is registered at call time; otherwise the receipt goes to the handler directly. The lambda
     * looks the callback up again when the flow needs it, and first() waits for the flow's first
     * result.
     */
    override suspend fun getStoreLicense(
        receipt: StoreReceipt,
        productId: String?
    ): LicenseResult = if (getCallBack<LicenseWebViewCallback>()?.licenseWebView != null) {
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.GET_STORE_LICENSE,
            receipt = receipt,
            licenseKey = productId
        ) { getCallBack<LicenseWebViewCallback>() }.first()
    } else {
        cloudConnectJobHandler.getStoreLicense(receipt, productId)
    }

    override suspend fun getStoreCatalog(
        client: StoreClient,
        action: StoreCatalogAction
    ): StoreCatalogResult {
        return when (action) {
            StoreCatalogAction.Purchase -> {
                // the first purchase catalog request is shared, later ones wait for it before querying again
                if (purchaseCatalogDeferred == null) {
                    // Because the field's type is Deferred<Unit>, the catalog result of this job
                    // is discarded and only its completion matters. The field is only ever
                    // assigned here, so once the job has finished every later call passes the
                    // await at once.
                    purchaseCatalogDeferred = coroutineScope.async { getPurchaseCatalog(client) }
                }

                // An exception thrown inside the shared job is rethrown here by await.
                purchaseCatalogDeferred?.await()

                // This caller's result always comes from this fresh query, not from the shared
                // job.
                getPurchaseCatalog(client)
            }
            StoreCatalogAction.Renew -> getRenewCatalog(client)
            StoreCatalogAction.Upsell -> getUpsellCatalog(client)
            StoreCatalogAction.CrossSell -> getCrossSellCatalog(client)
            is StoreCatalogAction.CrossGrade -> StoreCatalogResult.Failure(
                LicenseResult.Failure(message = "unsupported")
            )
            StoreCatalogAction.Restore -> getRestoreCatalog(client)
        }
    }

    override suspend fun getStoreCatalog(
        client: StoreClient,
        remoteConfig: String
    ): StoreCatalogResult {
        return kotlin.runCatching {
            // The remote config must be XLS response JSON. An empty product list is turned into a
            // SerializationException so that it lands in the same failure branch as malformed
            // JSON.
            val storeProducts: List<StoreProduct> =
                Json.decodeFromString(XlsResponse.serializer(), remoteConfig).toStoreProducts()
            storeProducts.ifEmpty { throw SerializationException() }
        }.fold(
            onSuccess = {
                getStoreCatalog(client, it)
            },
            onFailure = {
                LH.genLP.e("getStoreCatalog: remoteConfig=$remoteConfig $it")
                StoreCatalogResult.Failure(
                    LicenseResult.Failure(message = "parse error in remote config store catalog $it")
                )
            }
        )
    }

    override suspend fun getStoreCatalogByProductId(
        client: StoreClient,
        productId: String
    ): StoreCatalogResult {
        // Looks up a single product by id and, on success, prices that one-element list through
        // the shared catalog builder.
        return when (val result = getStoreProduct(productId = productId)) {
            is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StoreProductResult.Success -> getStoreCatalog(client, result.storeProducts)
        }
    }

    /**
     * Purchases, price queries, purchase lookups, in-app messages and manage URLs go straight to
     * the store client, with no repository or XLS step.
     */
    override suspend fun purchase(
        client: StoreClient,
        productId: String,
        purchaseType: StorePurchaseType,
        optionalParam1: String?
    ): StorePurchaseResult {
        return client.purchase(productId, purchaseType, optionalParam1)
    }

    override suspend fun getStorePrice(
        client: StoreClient,
        productIds: List<String>,
        purchaseType: StorePurchaseType
    ): StorePriceResult {
        return client.queryProducts(productIds, purchaseType)
    }

    override suspend fun getStorePurchases(client: StoreClient): StorePurchaseResult {
        return client.queryPurchases()
    }

    override suspend fun requestStoreMessage(client: StoreClient): StoreMessageResult {
        return client.requestInAppMessage()
    }

    override fun getManageSubscriptionUrl(storeClient: StoreClient, productId: String?): String {
        return storeClient.getManageSubscriptionUrl(productId)
    }

    /**
     * Each of these licence actions runs entirely inside the web view flow and returns its first
     * result. The callback is looked up at run time, so none is checked before the flow starts.
     */
    override suspend fun getCCKeyLicense(ccKey: String): LicenseResult =
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.GET_CC_KEY_LICENSE,
            licenseKey = ccKey
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun getProductKeyLicense(): LicenseResult =
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.GET_PRODUCT_KEY_LICENSE
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun getPartnerCodeLicense(): LicenseResult =
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.GET_PARTNER_CODE_LICENSE
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun reactivatePartnerLicense(): LicenseResult =
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.REACTIVATE_PARTNER_LICENSE
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun getRegisteredLicense(): LicenseResult =
        cloudConnectJobHandler.launchWebViewFlow(
            LicenseAction.GET_REGISTERED_LICENSE
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun registerLicense(): LicenseResult =
        getLicenseInfo()?.let {
            cloudConnectJobHandler.launchWebViewFlow(
                LicenseAction.REGISTER_LICENSE
            ) { getCallBack<LicenseWebViewCallback>() }.first()
        } ?: login(
            AuthPage {
                startSignIn = true
                signUp = true
            }
        )

    override suspend fun login(page: AuthPage?): LicenseResult = cloudConnectJobHandler
        .launchWebViewFlow(
            LicenseAction.LOGIN,
            redirectUrl = page
        ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun addDevice(): LicenseResult = cloudConnectJobHandler.launchWebViewFlow(
        LicenseAction.ADD_DEVICE
    ) { getCallBack<LicenseWebViewCallback>() }.first()

    override suspend fun setupVpn(): LicenseResult = cloudConnectJobHandler.setupVpn()

    /**
     * The wallet key goes to the cloud connect onboard as a CC key; the licence it gives is the one
     * registered licence offered, which getRegisteredLicense then activates by its PSN. The onboard
     * body has no fields for the details, so they are not sent.
     */
    override suspend fun getWalletRegisteredLicenseResult(
        walletKey: String,
        details: WalletKeyDetails?
    ): RegisteredLicenseResult {
        // Kept in a local so that the cloud connect lookup and the onboard call share one handler
        // instead of each building its own.
        val handler = cloudConnectJobHandler
        val context = CallbackContext(LicenseAction.GET_CC_KEY_LICENSE)
        return when (val result = handler.getOnboardApiResponse(context, handler.getCloudConnect(context, ccKey = walletKey)).licenseResult) {
            is LicenseResult.Failure -> RegisteredLicenseResult.Failure(result)
            else -> RegisteredLicenseResult.Success(
                listOfNotNull(getLicenseInfo()?.subscription?.let {
                    // Licence info is read after onboarding, so the list holds at most that one
                    // subscription, or is empty if none is stored. A missing display name falls
                    // back to skup, and a missing end time becomes 0.
                    RegisteredLicense(it.psn, it.productDisplayName ?: it.skup, it.endTime?.toEpochMilliseconds() ?: 0L)
                })
            )
        }
    }

    /**
     * The registered licence's id is used as the activation key.
     */
    override suspend fun getRegisteredLicense(license: RegisteredLicense): LicenseResult =
        activateLicense(license.id)

    // Accounts sign in through the licence web app (login); no social or password sign-in here.
    override val socialLoginTypes: Set<RegisteredLicenseProvider.SocialLoginType> = emptySet()

    /**
     * Both account lookups fail as unsupported without any network call, in line with the empty
     * socialLoginTypes.
     */
    override suspend fun getAccountRegisteredLicenseResult(id: String, type: String): RegisteredLicenseResult =
        RegisteredLicenseResult.Failure(LicenseResult.Failure(message = "unsupported"))

    override suspend fun getAccountRegisteredLicenseResult(type: RegisteredLicenseProvider.SocialLoginType): RegisteredLicenseResult =
        RegisteredLicenseResult.Failure(LicenseResult.Failure(message = "unsupported"))

    override suspend fun activateLicense(key: String): LicenseResult =
        cloudConnectJobHandler.activateLicense(key)

    /**
     * This is a getter, not a stored field: every access constructs a new CloudConnectJobHandler
     * bound to this scope and to a callback bridge back to this provider.
     */
    private val cloudConnectJobHandler: CloudConnectJobHandler
        get() = CloudConnectJobHandler(coroutineScope, GetCloudConnectJobHandlerCallBack(this))

    /**
     * Set by the first Purchase catalog request and awaited by every later one.
     */
    private var purchaseCatalogDeferred: Deferred<Unit>? = null

    /**
     * Internal so that other code in the module can see the registered callbacks; getCallBack
     * searches the list in order.
     */
    internal val callbacks = mutableListOf<Callback>()

    private val dispatcherProvider: DispatcherProvider by lazy {
        Provider.getDispatcherProvider()
    }

    private val staticProperties: StaticProperties by lazy {
        Provider.getStaticProperties()
    }

    internal val licenseRepository: LicenseRepository by lazy {
        // Built once on first use with the provider's scope, and every licence read, refresh and
        // clear goes through this single instance.
        Provider.createLicenseRepository(coroutineScope)
    }

    private val xlsApi: XlsApi by lazy {
        // The XLS client takes its host from staticProperties, so first use also initialises
        // staticProperties.
        Provider.getXlsApi(staticProperties.xlsHost, Provider.getMid())
    }

    internal val initJob: Job by lazy {
        // The launch runs on the provider's scope, and the init task receives this provider so it
        // can reach its members.
        coroutineScope.launch { InitJobTask(this@GenLicenseProvider)() }
    }

    /**
     * The purchase catalog needs no licence; its products come from XLS with the PURCHASE action.
     */
    private suspend fun getPurchaseCatalog(client: StoreClient): StoreCatalogResult {
        return when (val result = getStoreProduct(XlsAction.PURCHASE)) {
            is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StoreProductResult.Success -> getStoreCatalog(client, result.storeProducts)
        }
    }

    private suspend fun getRenewCatalog(client: StoreClient): StoreCatalogResult {
        // Renew, upsell and cross-sell all need the current subscription's psn, and they fail with
        // "no license" before any request when it is missing.
        val psn = getLicenseInfo()?.subscription?.psn ?: return StoreCatalogResult.Failure(
            LicenseResult.Failure(message = "no license")
        )

        return when (val result = getStoreProduct(XlsAction.RENEW, psn = psn)) {
            is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StoreProductResult.Success -> getStoreCatalog(client, result.storeProducts)
        }
    }

    private suspend fun getUpsellCatalog(client: StoreClient): StoreCatalogResult {
        // Same psn rule as renew, with the UPGRADE action.
        val psn = getLicenseInfo()?.subscription?.psn ?: return StoreCatalogResult.Failure(
            LicenseResult.Failure(message = "no license")
        )

        return when (val result = getStoreProduct(XlsAction.UPGRADE, psn = psn)) {
            is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StoreProductResult.Success -> getStoreCatalog(client, result.storeProducts)
        }
    }

    private suspend fun getCrossSellCatalog(client: StoreClient): StoreCatalogResult {
        // Same psn rule as renew, with the CROSSSELL action.
        val psn = getLicenseInfo()?.subscription?.psn ?: return StoreCatalogResult.Failure(
            LicenseResult.Failure(message = "no license")
        )

        return when (val result = getStoreProduct(XlsAction.CROSSSELL, psn = psn)) {
            is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StoreProductResult.Success -> getStoreCatalog(client, result.storeProducts)
        }
    }

    private suspend fun getRestoreCatalog(client: StoreClient): StoreCatalogResult {
        // Restore starts from what the store reports as bought, and a store failure is passed
        // through unchanged.
        return when (val result = client.queryPurchases()) {
            is StorePurchaseResult.Failure -> StoreCatalogResult.Failure(result.error)
            is StorePurchaseResult.Success -> getRestoreCatalog(client, result.storePurchases)
        }
    }

    private suspend fun getRestoreCatalog(
        client: StoreClient,
        storePurchases: List<StorePurchase>
    ): StoreCatalogResult {
        return if (storePurchases.isEmpty()) {
            // With no store purchases there is nothing to restore, so no XLS request is made.
            StoreCatalogResult.Success(emptyList())
        } else {
            val receiptList = PurchaseReceiptList(
                purchaseReceipts = storePurchases.map {
                    // Each purchase becomes a receipt built from its original JSON and signature,
                    // and the whole list is sent with the PURCHASE action.
                    PurchaseReceipt(
                        purchaseJson = it.originalJson,
                        signature = it.signature
                    )
                }
            )

            when (val result = getStoreProduct(XlsAction.PURCHASE, list = receiptList)) {
                is StoreProductResult.Failure -> StoreCatalogResult.Failure(result.error)
                is StoreProductResult.Success -> getStoreCatalog(
                    client,
                    result.storeProducts
                        .filter { it.hasActiveOrder == true }
                        .sortedWith(GetRestoreCatalogComparator<StoreProduct>(storePurchases))
                )
            }
        }
    }

    private suspend fun getStoreCatalog(
        client: StoreClient,
        products: List<StoreProduct>
    ): StoreCatalogResult {
        return if (products.isEmpty()) {
            // An empty list succeeds at once without a store query, and this is also how an empty
            // XLS answer reaches the caller.
            StoreCatalogResult.Success(emptyList())
        } else {
            when (
                val result = client.queryProducts(
                    productIds = products.map { it.productId },
                    type = products[0].purchaseType
                )
            ) {
                is StorePriceResult.Failure -> StoreCatalogResult.Failure(result.error)
                is StorePriceResult.Success -> StoreCatalogResult.Success(
                    products.zip(result.storePrices) { storeProduct, storePrice ->
                        StoreCatalogItem {
                            this.storeProduct = storeProduct
                            this.storePrice = storePrice
                        }
                    }
                )
            }
        }
    }

    private suspend fun getStoreProduct(
        action: XlsAction,
        psn: String? = null,
        extra: String? = null,
        list: PurchaseReceiptList? = null
    ): StoreProductResult = runCatching {
        // The request runs on the IO dispatcher, and any exception from it is caught by
        // runCatching and reported as network code -1 with the exception text.
        withContext(dispatcherProvider.io()) { GetStoreProductRequest(list, this@GenLicenseProvider, action, psn, extra)() }
    }.fold(
        onSuccess = {
            when (it) {
                is Success -> {
                    LH.genLP.d("getStoreProduct: $action cachedData=${it.cachedData}")
                    StoreProductResult.Success(it.data.toStoreProducts())
                }
                is ClientError -> StoreProductResult.Failure(
                    LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode), it.body)
                )
                is ServerError -> StoreProductResult.Failure(
                    LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode), it.body)
                )
                else -> StoreProductResult.Failure(
                    LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode))
                )
            }
        },
        onFailure = {
            LH.genLP.e("getStoreProduct: $it")
            StoreProductResult.Failure(
                LicenseResult.Failure(LicenseResult.Failure.Network(-1), it.toString())
            )
        }
    )

    private suspend fun getStoreProduct(productId: String): StoreProductResult {
        return runCatching {
            withContext(dispatcherProvider.io()) {
                // Each query gets a fresh random trace id, and a null country is sent as an empty
                // string.
                xlsApi.queryProduct(
                    userAgent = staticProperties.userAgent,
                    tenantId = staticProperties.tenantId,
                    traceId = Provider.getRandomUuid(),
                    applicationId = staticProperties.applicationId,
                    productId = productId,
                    isoCountry = Provider.getCountry().orEmpty()
                )
            }
        }.fold(
            onSuccess = {
                when (it) {
                    is Success -> {
                        LH.genLP.d("getStoreProduct: cachedData=${it.cachedData}")
                        // The single product is wrapped in a list so that it follows the same
                        // list-based catalog path as the other lookups.
                        StoreProductResult.Success(listOf(it.data.toStoreProduct()))
                    }
                    is ClientError -> StoreProductResult.Failure(
                        LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode), it.body)
                    )
                    is ServerError -> StoreProductResult.Failure(
                        LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode), it.body)
                    )
                    else -> StoreProductResult.Failure(
                        LicenseResult.Failure(LicenseResult.Failure.Network(it.statusCode))
                    )
                }
            },
            onFailure = {
                LH.genLP.e("getStoreProduct: $it")
                StoreProductResult.Failure(
                    LicenseResult.Failure(LicenseResult.Failure.Network(-1), it.toString())
                )
            }
        )
    }

    /**
     * Returns the earliest registered callback of type T, or null when none matches.
     */
    private inline fun <reified T> getCallBack() = callbacks.firstOrNull { it is T } as? T

    private suspend fun getLicenseData() =
        licenseRepository.dataFlow.first() as? LicenseRepository.Data.LicenseData

    private suspend fun getLicenseInfo() = getLicenseData()?.licenseInfo

    /**
     * The licence of each repository state; a state without a licence gives null, which the app's
     * collectors take as "no licence".
     */
    @Suppress("UNCHECKED_CAST")
    private fun Flow<LicenseRepository.Data>.mapLicenseFlow(): Flow<License> =
        GetLicenseFlowMap(this) as Flow<License>

    /**
     * These internal accessors hand out the lazily built instances and build them on first call.
     */
    internal fun getXlsApi(): XlsApi = xlsApi

    internal fun getStaticProperties(): StaticProperties = staticProperties
}
