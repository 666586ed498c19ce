/*
 * Builds the generated Dagger component for card scanning from an application and a
 * CardScanConfiguration, then injects a bare CardScanActivity and checks the events reporter it
 * receives. The second test leaves the configuration out and expects the build to fail.
 */
package com.stripe.android.stripecardscan.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration
import com.stripe.android.stripecardscan.cardscan.DefaultCardScanEventsReporter
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card-scan Dagger component builds its graph and injects the scan screen's events reporter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardScanComponentTest {

    @Test
    fun componentInjectsOneReporterIntoTheScanScreen() {
        val component = DaggerCardScanComponent.builder()
            .application(ApplicationProvider.getApplicationContext())
            .configuration(CardScanConfiguration("session-1"))
            .build()
        // The activity is created with its constructor, not launched, so only field injection runs
        // on it.
        val activity = CardScanActivity()

        component.inject(activity)

        assertTrue(activity.cardScanEventsReporter is DefaultCardScanEventsReporter)
        // The component's own accessor and the injected field give the same object, so the
        // component hands out one reporter.
        assertSame(component.cardScanEventsReporter, activity.cardScanEventsReporter)
    }

    @Test(expected = IllegalStateException::class)
    fun componentNeedsItsConfiguration() {
        // A Dagger-generated builder throws IllegalStateException from build() when a required
        // input, here the configuration, was never set.
        DaggerCardScanComponent.builder().application(ApplicationProvider.getApplicationContext()).build()
    }
}
