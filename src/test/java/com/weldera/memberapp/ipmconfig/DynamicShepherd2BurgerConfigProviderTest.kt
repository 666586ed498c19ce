/*
 * Checks the bundles DynamicShepherd2BurgerConfigProvider hands its change listener when given a
 * licence and a silent-mode flag. The test starts Shepherd 2, registers a listener that collects
 * every pushed bundle, and calls updateConfig twice: first with a trial licence from license(),
 * then with null. After each call it idles the main looper and checks the newest bundle, using
 * licenseV3 to read the serialized licence so whole LicenseV3 values can be compared.
 */
package com.weldera.memberapp.ipmconfig

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.avast.android.burger.model.GenLicenseV3
import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.model.ModeTypeV3
import com.avast.android.burger.model.PlatformStackV3
import com.avast.android.shepherd2.Shepherd2
import com.pritario.license.provider.model.ActiveSubscriptionState
import com.pritario.license.provider.model.FeatureSetting
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.Subscription
import com.pritario.license.provider.model.SubscriptionLifecycle
import java.io.ObjectInputStream
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The licence and silent mode that the app pushes into burger's dynamic config (Shepherd 2 burger section).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicShepherd2BurgerConfigProviderTest {

    @Test
    fun licenceAndSilentModeReachTheBurgerConfig() {
        // Shepherd 2 without downloads: the provider reads its (default) burger section
        Shepherd2.init(
            OkHttpClient(), Shepherd2.App.WELDERA_ANDROID, ApplicationProvider.getApplicationContext<Application>(),
            bundleOf("intent.extra.common.PROFILE_ID" to "profile-1"), false
        )
        val provider = DynamicShepherd2BurgerConfigProvider()
        val pushed = mutableListOf<Bundle>()
        // Each pushed bundle is appended, so pushed.last() is the one from the most recent
        // updateConfig.
        provider.setConfigChangeListener { pushed += it }

        provider.updateConfig(license(trial = true), silentMode = true)
        // Runs main-looper work queued by updateConfig, so the listener has been called before
        // pushed is read.
        shadowOf(Looper.getMainLooper()).idle()
        val trial = pushed.last()
        // Worked mapping: partnerId 7L, psn PSN-1, productSku SKU-1 and userAccountId account-1
        // reappear in GenLicenseV3, while id L-1 and the seat counts do not.
        assertEquals(
            LicenseV3(GenLicenseV3(ModeTypeV3.TRIAL, 7L, "PSN-1", "", "SKU-1", "account-1"), PlatformStackV3.STACK_GEN),
            licenseV3(trial)
        )
        assertEquals("F", trial.getString("fingerprint"))
        assertEquals("E", trial.getString("endpointId"))
        assertTrue(trial.getBoolean("silentMode"))
        assertEquals(500, trial.getInt("burgerEnvelopeCapacity"))

        // Licence gone (e.g. signed out): no licence, fingerprint and endpoint cleared
        provider.updateConfig(null, silentMode = false)
        shadowOf(Looper.getMainLooper()).idle()
        val none = pushed.last()
        // With no licence, the string fields are empty, the number is -1L and the account is null.
        assertEquals(
            LicenseV3(GenLicenseV3(ModeTypeV3.NO_LICENSE, -1L, "", "", "", null), PlatformStackV3.STACK_GEN),
            licenseV3(none)
        )
        assertFalse(none.containsKey("fingerprint"))
        // getBoolean also returns false for a missing key, so this passes whether silentMode is
        // absent or false.
        assertFalse(none.getBoolean("silentMode"))
    }

    /**
     * The !! throws if the bundle has no licenseV3 bytes, and use closes the stream after reading.
     */
    private fun licenseV3(bundle: Bundle) =
        ObjectInputStream(bundle.getByteArray("licenseV3")!!.inputStream()).use { it.readObject() as LicenseV3 }

    private fun license(trial: Boolean) = License {
        id = "L-1"
        fingerprint = "F"
        endpointId = "E"
        subscription = Subscription {
            lifecycle = SubscriptionLifecycle { state = ActiveSubscriptionState { grace = false } }
            // With licenseType UNKNOWN, the TRIAL mode expected above comes from trial = true.
            licenseType = Subscription.LicenseType.UNKNOWN
            psn = "PSN-1"
            productSku = "SKU-1"
            productId = 1L
            productName = "Member"
            productFamilyId = 2
            partnerId = 7L
            userAccountId = "account-1"
            this.trial = trial
            seatLimit = 5
            seatUsed = 1
            autoRenew = true
            hasAutoRenewBillingFailure = false
            billingProvider = Subscription.BillingProvider.E_STORE
            featureSetting = FeatureSetting { }
        }
    }
}
