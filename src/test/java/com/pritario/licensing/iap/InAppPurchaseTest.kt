/*
 * Starts asynchronous billing work, then pumps the main looper with idleUntil until a result
 * appears. The purchase test attaches a bare fragment to a plain FragmentActivity and receives its
 * outcome through a fragment result listener. The restore test runs getOffers on its own thread
 * and polls the variable that thread sets.
 */
package com.pritario.licensing.iap

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.pritario.license.provider.model.BillingError
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app purchase over the served Play billing library: the store on this device has no
 * billing service, so it answers unpaid; a purchase ends as PurchaseError and a restore finds no
 * purchase to restore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppPurchaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls done for up to 20 real seconds. Each round runs main-looper tasks due within the next
     * 20 ms of Robolectric's clock, then sleeps 10 ms so background threads can progress. At the
     * deadline it returns without failing, and the later cast or !! fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun aPurchaseFromAScreenEndsUnpaid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        // commitNow attaches the fragment synchronously, so it is added before the listener and
        // the purchase use it.
        activity.supportFragmentManager.beginTransaction().add(screen, "plans").commitNow()
        var result: PurchaseAndActivateResult? = null
        FragmentResult.setResultListener(screen, "purchase", PurchaseAndActivateResult::class.java) { result = it }

        PurchaseNavigator.purchase(screen, CCRequest.Purchase.NEW, Product(id = "weldera.plus.annual", type = "subs"), "#Plans")
        idleUntil { result != null }

        // The cast throws if the listener received any other result subtype.
        val error = result as PurchaseAndActivateResult.PurchaseError
        assertEquals(CCRequest.Purchase.NEW, error.purchase)
        assertEquals(BillingError.BILLING_UNAVAILABLE, error.billingError)
        // nothing was activated: no cloud connect screen was opened
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aRestoreFindsNoPurchaseInTheStore() {
        var offers: Offers? = null
        // Running on another thread keeps the test thread free to pump the main looper while
        // getOffers suspends.
        thread {
            offers = runBlocking {
                Billing(app).getOffers(OffersAction.Restore, "1", "Weldera", "US", "E-1", "weldera", "http://127.0.0.1:8100")
            }
        }
        idleUntil { offers != null }

        // If the deadline passed with offers still null, this !! throws.
        assertTrue(offers!!.productList.isEmpty())
        assertEquals(BillingError.BILLING_UNAVAILABLE, offers!!.optionalError!!.billingError)
    }
}
