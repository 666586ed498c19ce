/*
 * Dagger-generated injector that fills the cardScanEventsReporter field of a CardScanActivity. It
 * holds a provider from construction, and each injectMembers call pulls a fresh value from that
 * provider and passes it to the static setter. The component does not use injectMembers; it calls
 * that static setter directly with its own cached reporter.
 */
package com.stripe.android.stripecardscan.cardscan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CardScanActivity_MembersInjector implements MembersInjector<CardScanActivity> {
  private final Provider<CardScanEventsReporter> cardScanEventsReporterProvider;

  public CardScanActivity_MembersInjector(Provider<CardScanEventsReporter> cardScanEventsReporterProvider) {
    this.cardScanEventsReporterProvider = cardScanEventsReporterProvider;
  }

  public static MembersInjector<CardScanActivity> create(
      Provider<CardScanEventsReporter> cardScanEventsReporterProvider) {
    return new CardScanActivity_MembersInjector(cardScanEventsReporterProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider, so both
   * overloads end up calling the same constructor.
   */
  public static MembersInjector<CardScanActivity> create(
      javax.inject.Provider<CardScanEventsReporter> cardScanEventsReporterProvider) {
    return new CardScanActivity_MembersInjector(Providers.asDaggerProvider(cardScanEventsReporterProvider));
  }

  @Override
  public void injectMembers(CardScanActivity instance) {
    injectCardScanEventsReporter(instance, cardScanEventsReporterProvider.get());
  }

  @InjectedFieldSignature("com.stripe.android.stripecardscan.cardscan.CardScanActivity.cardScanEventsReporter")
  public static void injectCardScanEventsReporter(CardScanActivity instance,
      CardScanEventsReporter cardScanEventsReporter) {
    // This is a plain field assignment from another class, so the field cannot be private.
    instance.cardScanEventsReporter = cardScanEventsReporter;
  }
}
