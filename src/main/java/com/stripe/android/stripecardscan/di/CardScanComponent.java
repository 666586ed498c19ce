/*
 * Dagger component contract for card scanning, wired from CardScanModule and
 * CoroutineContextModule. It is built once with an Application and a CardScanConfiguration,
 * exposes the events reporter, and injects that reporter into CardScanActivity. Both builder
 * setters must be called before build.
 */
package com.stripe.android.stripecardscan.di;

import android.app.Application;

import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration;
import com.stripe.android.stripecardscan.cardscan.CardScanEventsReporter;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(
    modules = {
            CardScanModule.class,
            CoroutineContextModule.class
    }
)
public interface CardScanComponent {

    // Assigns the activity's events reporter field from this component's graph.
    void inject(@NotNull CardScanActivity activity);

    @NotNull
    CardScanEventsReporter getCardScanEventsReporter();

    @Component.Builder
    interface Builder {

        @NotNull
        Builder application(@NotNull @BindsInstance Application application);

        @NotNull
        Builder configuration(@NotNull @BindsInstance CardScanConfiguration configuration);

        @NotNull
        CardScanComponent build();
    }
}
