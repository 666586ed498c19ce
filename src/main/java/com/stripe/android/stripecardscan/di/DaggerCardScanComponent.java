/*
 * Dagger-generated implementation of CardScanComponent. The builder collects the Application and
 * CardScanConfiguration, verifies both were set, and creates a CardScanComponentImpl, which wires
 * every provider once in initialize. Singleton-scoped bindings are wrapped in DoubleCheck, so each
 * is created on first request and then reused for the life of that component. Unscoped bindings
 * are rebuilt on every request. The reporter returned by getCardScanEventsReporter and the one
 * injected into CardScanActivity come from the same cached provider, so they are one object per
 * component.
 */
package com.stripe.android.stripecardscan.di;

import android.app.Application;

import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor_Factory;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity_MembersInjector;
import com.stripe.android.stripecardscan.cardscan.CardScanConfiguration;
import com.stripe.android.stripecardscan.cardscan.CardScanEventsReporter;
import com.stripe.android.stripecardscan.cardscan.DefaultCardScanEventsReporter;
import com.stripe.android.stripecardscan.cardscan.DefaultCardScanEventsReporter_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class DaggerCardScanComponent {
  private DaggerCardScanComponent() {
  }

  public static CardScanComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The builder fields stay null until their setters run. Each setter rejects null immediately,
   * and build rejects any setter that was never called.
   */
  private static final class Builder implements CardScanComponent.Builder {
    private Application application;

    private CardScanConfiguration configuration;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configuration(CardScanConfiguration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public CardScanComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. For example,
      // calling only application(...) and then build fails on CardScanConfiguration.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(configuration, CardScanConfiguration.class);
      // A new CoroutineContextModule is created per component, so each component gets its own
      // cached work-context provider.
      return new CardScanComponentImpl(new CoroutineContextModule(), application, configuration);
    }
  }

  private static final class CardScanComponentImpl implements CardScanComponent {
    private final CardScanComponentImpl cardScanComponentImpl = this;

    private Provider<Logger> provideLoggerProvider;

    private Provider<CoroutineContext> provideWorkContextProvider;

    private Provider<DefaultAnalyticsRequestExecutor> defaultAnalyticsRequestExecutorProvider;

    private Provider<AnalyticsRequestExecutor> providesAnalyticsRequestExecutor$stripecardscan_releaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<Function0<String>> providePublishableKeyProvider;

    private Provider<AnalyticsRequestFactory> provideAnalyticsRequestFactory$stripecardscan_releaseProvider;

    private Provider<CardScanConfiguration> configurationProvider;

    private Provider<DefaultCardScanEventsReporter> defaultCardScanEventsReporterProvider;

    private Provider<CardScanEventsReporter> bindCardScanEventReporterProvider;

    private CardScanComponentImpl(CoroutineContextModule coroutineContextModuleParam,
        Application applicationParam, CardScanConfiguration configurationParam) {
      initialize(coroutineContextModuleParam, applicationParam, configurationParam);
    }

    /**
     * Order matters here. Each factory captures the provider fields themselves, not their values,
     * so every provider must be assigned before the factories that take it as input. For example,
     * the executor factory needs the logger and work-context fields already set; moving it above
     * them would pass null providers.
     */
    private void initialize(CoroutineContextModule coroutineContextModuleParam,
        final Application applicationParam, final CardScanConfiguration configurationParam) {
      this.provideLoggerProvider = DoubleCheck.provider(CardScanModule_Companion_ProvideLoggerFactory.create(CardScanModule_Companion_ProvidesEnableLoggingFactory.create()));
      this.provideWorkContextProvider = DoubleCheck.provider(CoroutineContextModule_ProvideWorkContextFactory.create(coroutineContextModuleParam));
      // This provider is unscoped, so each get builds a new DefaultAnalyticsRequestExecutor. Its
      // only consumer, on the next step, is DoubleCheck-wrapped, so a single executor is kept.
      this.defaultAnalyticsRequestExecutorProvider = DefaultAnalyticsRequestExecutor_Factory.create(provideLoggerProvider, provideWorkContextProvider);
      this.providesAnalyticsRequestExecutor$stripecardscan_releaseProvider = DoubleCheck.provider(CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory.create(defaultAnalyticsRequestExecutorProvider));
      // InstanceFactory wraps an object that already exists, so every get returns the same
      // Application without needing DoubleCheck.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providePublishableKeyProvider = CardScanModule_Companion_ProvidePublishableKeyFactory.create(applicationProvider);
      this.provideAnalyticsRequestFactory$stripecardscan_releaseProvider = DoubleCheck.provider(CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory.create(applicationProvider, providePublishableKeyProvider));
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // The duration factory is passed as its shared static instance. The reporter factory built
      // here is unscoped and is cached only through the DoubleCheck binding on the next step.
      this.defaultCardScanEventsReporterProvider = DefaultCardScanEventsReporter_Factory.create(providesAnalyticsRequestExecutor$stripecardscan_releaseProvider, provideAnalyticsRequestFactory$stripecardscan_releaseProvider, CardScanModule_Companion_ProvideDurationProviderFactory.create(), configurationProvider);
      // A raw cast is needed because this binding is typed as the interface while the factory
      // produces the concrete class. DoubleCheck makes the reporter a single instance per
      // component.
      this.bindCardScanEventReporterProvider = DoubleCheck.provider((Provider) defaultCardScanEventsReporterProvider);
    }

    @Override
    public CardScanEventsReporter getCardScanEventsReporter() {
      return bindCardScanEventReporterProvider.get();
    }

    @Override
    public void inject(CardScanActivity activity) {
      injectCardScanActivity(activity);
    }

    private CardScanActivity injectCardScanActivity(CardScanActivity instance) {
      // Calling inject again on the same activity reassigns the same cached reporter instead of
      // creating a new one.
      CardScanActivity_MembersInjector.injectCardScanEventsReporter(instance, bindCardScanEventReporterProvider.get());
      return instance;
    }
  }
}
