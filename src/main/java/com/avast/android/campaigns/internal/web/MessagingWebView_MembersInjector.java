/*
 * Fills the injectable fields of an existing MessagingWebView instance rather than constructing
 * one. The injector holds five providers; injectMembers resolves each one and writes the result
 * into the matching field through the static inject methods, which can also be called on their
 * own. The fields are assigned directly, so they must be non-private and in this package. Until
 * injection runs, the fields keep their default values, so the view has to be injected before any
 * code that reads them.
 */
package com.avast.android.campaigns.internal.web;

import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager;
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.StringFormat;

/**
 * Records that an injected member carries a Named qualifier, which here is the dispatcher.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class MessagingWebView_MembersInjector implements MembersInjector<MessagingWebView> {
  // Each provider is consulted once per injectMembers call; nothing is cached in the injector
  // itself.
  private final Provider<BaseCampaignsWebViewClientFactory> webViewFactoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider;

  private final Provider<SubscriptionOffersProvider> subscriptionOffersProvider;

  private final Provider<StringFormat> stringFormatProvider;

  public MessagingWebView_MembersInjector(
      Provider<BaseCampaignsWebViewClientFactory> webViewFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<SubscriptionOffersProvider> subscriptionOffersProvider,
      Provider<StringFormat> stringFormatProvider) {
    this.webViewFactoryProvider = webViewFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.campaignMeasurementManagerProvider = campaignMeasurementManagerProvider;
    this.subscriptionOffersProvider = subscriptionOffersProvider;
    this.stringFormatProvider = stringFormatProvider;
  }

  public static MembersInjector<MessagingWebView> create(
      Provider<BaseCampaignsWebViewClientFactory> webViewFactoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<SubscriptionOffersProvider> subscriptionOffersProvider,
      Provider<StringFormat> stringFormatProvider) {
    return new MessagingWebView_MembersInjector(webViewFactoryProvider, dispatcherProvider, campaignMeasurementManagerProvider, subscriptionOffersProvider, stringFormatProvider);
  }

  // Fields are filled in a fixed order: client factory, dispatcher, measurement manager, offers
  // provider, string format. If any provider throws, the fields after it stay unassigned, while
  // the ones before it keep their new values.
  @Override
  public void injectMembers(MessagingWebView instance) {
    injectWebViewFactory(instance, webViewFactoryProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectCampaignMeasurementManager(instance, campaignMeasurementManagerProvider.get());
    injectSubscriptionOffersProvider(instance, subscriptionOffersProvider.get());
    injectStringFormat(instance, stringFormatProvider.get());
  }

  // Ties this method to its target field; calling it again simply overwrites the earlier value.
  @InjectedFieldSignature("com.avast.android.campaigns.internal.web.MessagingWebView.webViewFactory")
  public static void injectWebViewFactory(MessagingWebView instance,
      BaseCampaignsWebViewClientFactory webViewFactory) {
    instance.webViewFactory = webViewFactory;
  }

  // The Named annotation selects the binding named COROUTINE_DEFAULT_DISPATCHER, so other
  // CoroutineDispatcher bindings are never injected into this field.
  @InjectedFieldSignature("com.avast.android.campaigns.internal.web.MessagingWebView.dispatcher")
  @Named("COROUTINE_DEFAULT_DISPATCHER")
  public static void injectDispatcher(MessagingWebView instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("com.avast.android.campaigns.internal.web.MessagingWebView.campaignMeasurementManager")
  public static void injectCampaignMeasurementManager(MessagingWebView instance,
      CampaignMeasurementManager campaignMeasurementManager) {
    instance.campaignMeasurementManager = campaignMeasurementManager;
  }

  @InjectedFieldSignature("com.avast.android.campaigns.internal.web.MessagingWebView.subscriptionOffersProvider")
  public static void injectSubscriptionOffersProvider(MessagingWebView instance,
      SubscriptionOffersProvider subscriptionOffersProvider) {
    instance.subscriptionOffersProvider = subscriptionOffersProvider;
  }

  // The last assignment in injectMembers, so this field is set only if every earlier provider
  // succeeded.
  @InjectedFieldSignature("com.avast.android.campaigns.internal.web.MessagingWebView.stringFormat")
  public static void injectStringFormat(MessagingWebView instance, StringFormat stringFormat) {
    instance.stringFormat = stringFormat;
  }
}
