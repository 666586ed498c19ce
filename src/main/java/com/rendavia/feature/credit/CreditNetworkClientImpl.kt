/*
 * Supplies the credit module with client identity, environment, member and token details, and a
 * snapshot of product features, drawing on device properties and the WeldeRa authenticator.
 * getProductFeatures combines the first emitted app config with the authenticator's product
 * features into one CreditProductFeatureDetails. The private extension mappers below convert each
 * engine model into its network client counterpart. The built snapshot is kept in a volatile
 * field, written under the object's monitor, and stays until invalidateProductFeaturesCache clears
 * it.
 */
package com.rendavia.feature.credit

import com.rendavia.credit.model.CreditProvider
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.network.client.models.CreditProductFeatureDetails
import com.rendavia.credit.network.client.utils.CreditAppEnvironment
import com.rendavia.credit.network.client.utils.CreditNetworkInfo
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * As a singleton object, its cached snapshot and lock are shared by every caller in the process.
 */
object CreditNetworkClientImpl : CreditNetworkInfo {

    /**
     * Property keys looked up through PropertyManager: one for the client ID and one for the host
     * string that decides the app environment.
     */
    private const val LL_CLIENT_ID: String = "LL_CLIENT_ID"
    private const val LL_MEMX_HOST: String = "LL_MEMX_HOST"

    // Lazily filled cache, cleared by invalidateProductFeaturesCache()
    @Volatile
    private var cachedCreditProductFeatures: CreditProductFeatureDetails? = null

    /**
     * Takes the same monitor that getProductFeatures holds while building, so a clear waits for
     * any build in progress and then discards its result; the next call rebuilds from fresh
     * sources.
     */
    fun invalidateProductFeaturesCache() {
        synchronized(this) { cachedCreditProductFeatures = null }
    }

    // Get the user agent string from PropertyManager
    override fun getUserAgent(): String {
        // A new PropertyManager is made on each call; the return inside apply leaves getUserAgent
        // directly, so the value is that instance's userAgent.
        PropertyManager().apply {
            return this.userAgent
        }
    }

    override fun getClientId(): String {
        PropertyManager().apply {
            // A missing client ID property yields an empty string rather than null.
            return getProperty(LL_CLIENT_ID) ?: ""
        }
    }

    override fun getAppEnvironment(): CreditAppEnvironment {
        // A missing host property becomes an empty string, which matches no pattern and so falls
        // to INT1.
        val memxHost = PropertyManager().getProperty(LL_MEMX_HOST) ?: ""
        return when {
            // Order matters because the matching is by substring: "prod1-fe-memex-api-b" also
            // contains "prod1-fe-memex-api". If the PROD check came first, a PROD_B host would map
            // to PROD; the same holds for INT_B and INT1.
            memxHost.contains("prod1-fe-memex-api-b") -> CreditAppEnvironment.PROD_B
            memxHost.contains("prod1-fe-memex-api") -> CreditAppEnvironment.PROD
            memxHost.contains("int1-fe-memex-api-b") -> CreditAppEnvironment.INT_B
            memxHost.contains("int1-fe-memex-api") -> CreditAppEnvironment.INT1
            memxHost.contains("dev1-fe-memex-api") -> CreditAppEnvironment.DEV
            else -> CreditAppEnvironment.INT1
        }
    }

    /**
     * Returns null when the member details carry no primary member, as well as when the ID itself
     * is null.
     */
    override suspend fun getAccountId(): String? {
        return WeldeRaAuthenticator.instance.getMemberDetails().primaryMember?.memberId
    }

    override suspend fun getNortonGuid(): String? {
        return WeldeRaAuthenticator.instance.getMemberDetails().primaryMember?.nortonGuid
    }


    /**
     * Passes false to getNortonToken and returns its result unchanged, null included.
     */
    override suspend fun getLLAccessToken(): String? {
        return WeldeRaAuthenticator.instance.getNortonToken(false)
    }

    /**
     * Reads the volatile cache without locking on the fast path, so after the first build, callers
     * return at once without contending for the monitor.
     */
    override fun getProductFeatures(): CreditProductFeatureDetails {
        // Fast path: return cached value if available
        cachedCreditProductFeatures?.let { return it }

        // Double-checked locking: a second thread that was waiting here finds the value the first
        // thread cached and returns it rather than building again.
        synchronized(this) {
            // Double-check after acquiring lock
            cachedCreditProductFeatures?.let { return it }

            // runBlocking blocks the calling thread until appConfig emits its first value. A
            // non-Success state, or data that is not an AppConfig, gives a null config, and both
            // feature switches below then default to false.
            val config = runBlocking {
                val state = CreditProvider.getInstance().getAppConfigRepository().appConfig.first()
                when (state) {
                    is CreditResult.Success -> state.data as? AppConfig
                    else -> null
                }
            }
            // May be null, given the safe calls below. In that case every feature taken from it is
            // null, while the config switches and the country code are still filled in.
            val productFeatures = WeldeRaAuthenticator.instance.getProductFeatures()

            // Arguments are positional, so their order must match the CreditProductFeatureDetails
            // constructor. The snapshot is cached even when config or product features were
            // missing, so defaults such as false switches persist until the cache is invalidated.
            return CreditProductFeatureDetails(
                productFeatures?.creditView1bUk?.toCreditFeature(),
                productFeatures?.credit1bAu?.toCreditFeature(),
                config?.featureSwitch?.codFrequencyMigration ?: false,
                productFeatures?.deferredServicesSummary?.toCreditDeferredSummary(),
                config?.featureSwitch?.creditInsightsEnabled ?: false,
                WeldeRaAuthenticator.instance.getCountryCode(),
                productFeatures?.financialOffers?.toCreditFeature(),
                productFeatures?.creditFreeze?.toCreditFeature(),
                productFeatures?.creditFeaturesSummary?.toKmmCreditBureauConfig()
            ).also { cachedCreditProductFeatures = it }
        }
    }

    /**
     * Copies deferredEligible as is and maps deferredState one to one, keeping null as null.
     */
    private fun com.rendavia.weldera.core.api.models.DeferredServicesSummary.toCreditDeferredSummary(): com.rendavia.credit.network.client.models.DeferredServicesSummary =
        com.rendavia.credit.network.client.models.DeferredServicesSummary(
            deferredEligible = this.deferredEligible,
            deferredState = when (this.deferredState) {
                com.rendavia.weldera.core.api.models.DeferredState.PENDING_PII -> com.rendavia.credit.network.client.models.DeferredState.PENDING_PII
                com.rendavia.weldera.core.api.models.DeferredState.PENDING_CREDIT -> com.rendavia.credit.network.client.models.DeferredState.PENDING_CREDIT
                com.rendavia.weldera.core.api.models.DeferredState.ALL_SERVICE_ACTIVE -> com.rendavia.credit.network.client.models.DeferredState.ALL_SERVICE_ACTIVE
                null -> null
            }
        )

    /**
     * Runs only on features that are present; an absent feature maps to null at the call site.
     */
    private fun FeatureInfo.toCreditFeature(): com.rendavia.credit.network.client.models.CreditFeature =
        com.rendavia.credit.network.client.models.CreditFeature(
            featureStatus = this.featureStatus.toCreditFeatureStatus(),
            fulfillmentStatus = this.fulfillmentStatus.toCreditFulfillmentStatus(),
            frequencyUnitType = this.frequencyUnitType?.toFrequencyUnit(),
            frequencyUnitValue = this.frequencyUnitValue
        )

    /**
     * The else branch covers null and any engine value not listed, all of which become
     * NOT_AVAILABLE. For example, a missing featureStatus on a FeatureInfo yields a CreditFeature
     * marked NOT_AVAILABLE.
     */
    private fun com.rendavia.weldera.core.api.models.FeatureStatus?.toCreditFeatureStatus(): com.rendavia.credit.network.client.models.FeatureStatus =
        when (this) {
            com.rendavia.weldera.core.api.models.FeatureStatus.AVAILABLE -> com.rendavia.credit.network.client.models.FeatureStatus.AVAILABLE
            com.rendavia.weldera.core.api.models.FeatureStatus.NOT_AVAILABLE -> com.rendavia.credit.network.client.models.FeatureStatus.NOT_AVAILABLE
            com.rendavia.weldera.core.api.models.FeatureStatus.ACTIVATE -> com.rendavia.credit.network.client.models.FeatureStatus.ACTIVATE
            com.rendavia.weldera.core.api.models.FeatureStatus.UPGRADE -> com.rendavia.credit.network.client.models.FeatureStatus.UPGRADE
            else -> com.rendavia.credit.network.client.models.FeatureStatus.NOT_AVAILABLE
        }

    /**
     * Lists every engine constant plus null, with no else branch, so a new engine constant stops
     * compilation here instead of being mapped silently. Null becomes NOT_AVAILABLE.
     */
    private fun com.rendavia.weldera.core.api.models.FulfillmentStatus?.toCreditFulfillmentStatus(): com.rendavia.credit.network.client.models.FulfillmentStatus =
        when (this) {
            com.rendavia.weldera.core.api.models.FulfillmentStatus.ENROLLED -> com.rendavia.credit.network.client.models.FulfillmentStatus.ENROLLED
            com.rendavia.weldera.core.api.models.FulfillmentStatus.PENDING -> com.rendavia.credit.network.client.models.FulfillmentStatus.PENDING
            com.rendavia.weldera.core.api.models.FulfillmentStatus.CANCELLED -> com.rendavia.credit.network.client.models.FulfillmentStatus.CANCELLED
            com.rendavia.weldera.core.api.models.FulfillmentStatus.ERROR -> com.rendavia.credit.network.client.models.FulfillmentStatus.ERROR
            com.rendavia.weldera.core.api.models.FulfillmentStatus.NOT_AVAILABLE -> com.rendavia.credit.network.client.models.FulfillmentStatus.NOT_AVAILABLE
            com.rendavia.weldera.core.api.models.FulfillmentStatus.DEFERRED -> com.rendavia.credit.network.client.models.FulfillmentStatus.DEFERRED
            null -> com.rendavia.credit.network.client.models.FulfillmentStatus.NOT_AVAILABLE
        }

    /**
     * The receiver is non-null; toCreditFeature calls it through a safe call, so a missing
     * frequency unit stays null.
     */
    private fun com.rendavia.weldera.core.api.models.FrequencyUnit.toFrequencyUnit(): com.rendavia.credit.network.client.models.FrequencyUnit =
        when (this) {
            com.rendavia.weldera.core.api.models.FrequencyUnit.DAILY -> com.rendavia.credit.network.client.models.FrequencyUnit.DAILY
            com.rendavia.weldera.core.api.models.FrequencyUnit.MONTHLY -> com.rendavia.credit.network.client.models.FrequencyUnit.MONTHLY
            com.rendavia.weldera.core.api.models.FrequencyUnit.ANNUAL -> com.rendavia.credit.network.client.models.FrequencyUnit.ANNUAL
        }

    // Maps engine CreditFeaturesSummary -> KMM CreditFeaturesSummary.
    private fun com.rendavia.weldera.core.api.models.CreditFeaturesSummary?.toKmmCreditBureauConfig(): com.rendavia.credit.network.client.models.CreditFeaturesSummary? {
        // A missing summary yields null, which leaves that field of the product feature details
        // empty.
        this ?: return null
        // Optional fields map only when present, while lists and maps map element by element. For
        // example, byBureaus {EQUIFAX: [f1, f2]} becomes {Bureau.EQUIFAX: [f1', f2']}. The bureau
        // mapping is one to one, so associate keeps every key distinct.
        return com.rendavia.credit.network.client.models.CreditFeaturesSummary(
            // PlanType: engine enum -> KMM enum
            planType = this.planType?.toKmmPlanType(),
            // FulfillmentMode: engine enum -> KMM enum
            fulfillmentMode = this.fulfillmentMode?.toKmmFulfillmentMode(),
            // BureauOrder: engine list of engine BureauName -> KMM list of KMM Bureau
            bureauOrder = this.bureauOrder.map { it.toKmmBureauName() },
            // FulfilledBureau: engine BureauName -> KMM Bureau
            fulfilledBureau = this.fulfilledBureau?.toKmmBureauName(),
            // Feature map: convert both keys and values
            byBureaus = this.byBureaus.entries.associate { (engineName, bureauFeatures) ->
                engineName.toKmmBureauName() to bureauFeatures.map { it.toKmmBureauFeature() }
            }
        )
    }

    /**
     * An exhaustive one-to-one mapping with no else branch; an added engine plan type must be
     * handled here before it compiles.
     */
    private fun com.rendavia.weldera.core.api.models.PlanType.toKmmPlanType(): com.rendavia.credit.network.client.models.PlanType =
        when (this) {
            com.rendavia.weldera.core.api.models.PlanType.SINGLE_BUREAU -> com.rendavia.credit.network.client.models.PlanType.SINGLE_BUREAU
            com.rendavia.weldera.core.api.models.PlanType.TWO_BUREAU -> com.rendavia.credit.network.client.models.PlanType.TWO_BUREAU
            com.rendavia.weldera.core.api.models.PlanType.THREE_BUREAU -> com.rendavia.credit.network.client.models.PlanType.THREE_BUREAU
        }

    /**
     * The same one-to-one pattern as the plan type mapping, for fulfillment mode.
     */
    private fun com.rendavia.weldera.core.api.models.FulfillmentMode.toKmmFulfillmentMode(): com.rendavia.credit.network.client.models.FulfillmentMode =
        when (this) {
            com.rendavia.weldera.core.api.models.FulfillmentMode.SINGLE_BUREAU -> com.rendavia.credit.network.client.models.FulfillmentMode.SINGLE_BUREAU
            com.rendavia.weldera.core.api.models.FulfillmentMode.TWO_BUREAU -> com.rendavia.credit.network.client.models.FulfillmentMode.TWO_BUREAU
            com.rendavia.weldera.core.api.models.FulfillmentMode.THREE_BUREAU -> com.rendavia.credit.network.client.models.FulfillmentMode.THREE_BUREAU
        }

    /**
     * Used only by toKmmBureauFeature, for each bureau's optional mode.
     */
    private fun com.rendavia.weldera.core.api.models.BureauMode.toKmmBureauMode(): com.rendavia.credit.network.client.models.BureauMode =
        when (this) {
            com.rendavia.weldera.core.api.models.BureauMode.SINGLE_BUREAU  -> com.rendavia.credit.network.client.models.BureauMode.SINGLE_BUREAU
            com.rendavia.weldera.core.api.models.BureauMode.TWO_BUREAU     -> com.rendavia.credit.network.client.models.BureauMode.TWO_BUREAU
            com.rendavia.weldera.core.api.models.BureauMode.THREE_BUREAU   -> com.rendavia.credit.network.client.models.BureauMode.THREE_BUREAU
        }

    /**
     * Maps the three engine bureau names one to one onto Bureau.
     */
    private fun com.rendavia.weldera.core.api.models.BureauName.convertBureauName(): com.rendavia.credit.network.client.models.Bureau =
        when (this) {
            com.rendavia.weldera.core.api.models.BureauName.EQUIFAX -> com.rendavia.credit.network.client.models.Bureau.EQUIFAX
            com.rendavia.weldera.core.api.models.BureauName.TRANSUNION -> com.rendavia.credit.network.client.models.Bureau.TRANSUNION
            com.rendavia.weldera.core.api.models.BureauName.EXPERIAN -> com.rendavia.credit.network.client.models.Bureau.EXPERIAN
        }

    /**
     * Delegates to convertBureauName and serves as the single entry point used for bureau order,
     * the fulfilled bureau and byBureaus keys.
     */
    private fun com.rendavia.weldera.core.api.models.BureauName.toKmmBureauName(): com.rendavia.credit.network.client.models.Bureau =
        this.convertBureauName()

    /**
     * Each optional sub-feature is converted only when present, through toCreditFeature, so an
     * absent alerts, scores, reports or scoreHistory entry stays null in the result.
     */
    private fun com.rendavia.weldera.core.api.models.BureauFeature.toKmmBureauFeature(): com.rendavia.credit.network.client.models.BureauFeature =
        com.rendavia.credit.network.client.models.BureauFeature(
            bureauMode = this.bureauMode?.toKmmBureauMode(),
            alerts = this.alerts?.toCreditFeature(),
            scores = this.scores?.toCreditFeature(),
            reports = this.reports?.toCreditFeature(),
            scoreHistory = this.scoreHistory?.toCreditFeature()
        )
}
