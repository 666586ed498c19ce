package com.rendavia.credit.model

import android.content.Context
import android.os.Looper
import com.rendavia.credit.network.client.auth.EquifaxTokenProvider
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.credit.network.client.models.BureauFeature
import com.rendavia.credit.network.client.models.BureauMode
import com.rendavia.credit.network.client.models.CreditFeature
import com.rendavia.credit.network.client.models.CreditFeaturesSummary
import com.rendavia.credit.network.client.models.CreditProductFeatureDetails
import com.rendavia.credit.network.client.models.FeatureStatus
import com.rendavia.credit.network.client.models.FrequencyUnit
import com.rendavia.credit.network.client.models.FulfillmentMode
import com.rendavia.credit.network.client.models.FulfillmentStatus
import com.rendavia.credit.network.client.models.PlanType
import com.rendavia.credit.network.client.utils.CreditAppEnvironment
import com.rendavia.credit.network.client.utils.CreditNetworkInfo
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.networking.ITPSNetworkingSDK
import org.robolectric.Shadows.shadowOf
import servers.CreditServer

/**
 * Starts the credit library the way the member app does: the ITPS networking and logging SDKs,
 * the host app's network info (here a member of the credit stand-in with a 1-bureau Equifax plan,
 * in the mock environment whose host the setting credit.apiHost points at this machine), then
 * CreditProvider.init with the application context.
 */
object CreditTestHost : CreditNetworkInfo {
    const val MEMBER = "a3f1c2e4-member-1001"
    const val BROKEN_MEMBER = "c9d4e5f6-member-2002"

    @Volatile
    var guid: String = MEMBER

    private val enrolled = CreditFeature(FeatureStatus.AVAILABLE, FulfillmentStatus.ENROLLED, FrequencyUnit.MONTHLY, 1)

    override fun getAppEnvironment() = CreditAppEnvironment.MOCK
    override fun getClientId() = "memberapp_dsp"
    override suspend fun getLLAccessToken(): String? = null
    override suspend fun getNortonGuid(): String? = guid
    override suspend fun getAccountId(): String? = guid
    override fun getUserAgent() = "Weldera/test"
    override fun getProductFeatures() = CreditProductFeatureDetails(
        creditInsightsEnabled = true,
        subscriptionCountry = "US",
        creditFeaturesSummary = CreditFeaturesSummary(
            planType = PlanType.SINGLE_BUREAU,
            fulfillmentMode = FulfillmentMode.SINGLE_BUREAU,
            bureauOrder = listOf(Bureau.EQUIFAX),
            fulfilledBureau = Bureau.EQUIFAX,
            byBureaus = mapOf(
                Bureau.EQUIFAX to listOf(BureauFeature(BureauMode.SINGLE_BUREAU, enrolled, enrolled, enrolled, enrolled))
            ),
        ),
    )

    /** The memX and credit settings of the JVM, given back by [stop]: system properties outlive a test class's sandbox. */
    private val settings = listOf("itps.memx.url", "credit.apiHost", "credit.csrApiHost").associateWith { System.getProperty(it) }

    fun start(context: Context): CreditProvider {
        // the mock environment's one host for every credit API
        System.setProperty("credit.apiHost", CreditServer.URL)
        System.setProperty("credit.csrApiHost", CreditServer.URL)
        // The app config (memX) asked for the template paths is not on the credit stand-in, so the
        // bundled templates are used.
        System.setProperty("itps.memx.url", CreditServer.URL)
        guid = MEMBER
        LoggingSDK.initialize(context, AppEnvironment.MOCK, "memberapp_dsp")
        ITPSNetworkingSDK.initialize(AppEnvironment.MOCK, "memberapp_dsp", context)
        CreditNetworkInfoHelper.setCreditNetworkInfo(this)
        CreditProvider.reset()
        val provider = CreditProvider.init(context)
        // A new member session: the bureau token of an earlier one is dropped, as on clearing data.
        EquifaxTokenProvider.invalidateToken()
        return provider
    }

    fun stop() {
        settings.forEach { (name, value) -> value?.let { System.setProperty(name, it) } ?: System.clearProperty(name) }
    }

    /** Runs the main looper until [done] holds (the view models collect on the main thread). */
    fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        error("timed out, last value: ${read()}")
    }
}
