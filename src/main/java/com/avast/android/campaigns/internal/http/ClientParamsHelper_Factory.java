/*
 * Supplies ClientParamsHelper objects to Dagger from seven providers: campaigns configuration,
 * settings, the event repository, the A/B test manager, a CountryProvider, an AccountEmailProvider
 * and a ClientParamsProvider. get resolves them in that order and passes them to newInstance,
 * which hands them unchanged to the constructor; create only wraps the providers. The
 * HtmlMessagingRequest and NotificationRequest factories use a helper from such a provider for
 * field injection after construction, not as a constructor argument.
 */
package com.avast.android.campaigns.internal.http;

import com.avast.android.campaigns.AccountEmailProvider;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.CountryProvider;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.ABTestManager;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.rendavia.mobile.params.ClientParamsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientParamsHelper_Factory implements Factory<ClientParamsHelper> {
  // Queried on every get call, like every provider field here, not when the factory is created.
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  // Here countryProvider is a javax.inject Provider of a CountryProvider, so get yields the
  // CountryProvider object rather than a country; accountEmailProvider and clientParamsProvider
  // follow the same pattern.
  private final Provider<CountryProvider> countryProvider;

  private final Provider<AccountEmailProvider> accountEmailProvider;

  private final Provider<ClientParamsProvider> clientParamsProvider;

  public ClientParamsHelper_Factory(Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<Settings> settingsProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<CountryProvider> countryProvider,
      Provider<AccountEmailProvider> accountEmailProvider,
      Provider<ClientParamsProvider> clientParamsProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
    this.settingsProvider = settingsProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.countryProvider = countryProvider;
    this.accountEmailProvider = accountEmailProvider;
    this.clientParamsProvider = clientParamsProvider;
  }

  @Override
  public ClientParamsHelper get() {
    // Each call resolves all seven dependencies again and constructs a new helper; an exception
    // from any provider's get propagates before the constructor runs.
    return newInstance(campaignsConfigProvider.get(), settingsProvider.get(), eventRepositoryProvider.get(), abTestManagerProvider.get(), countryProvider.get(), accountEmailProvider.get(), clientParamsProvider.get());
  }

  public static ClientParamsHelper_Factory create(
      Provider<CampaignsConfig> campaignsConfigProvider, Provider<Settings> settingsProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<CountryProvider> countryProvider,
      Provider<AccountEmailProvider> accountEmailProvider,
      Provider<ClientParamsProvider> clientParamsProvider) {
    // No provider is touched here; resolution waits for get.
    return new ClientParamsHelper_Factory(campaignsConfigProvider, settingsProvider, eventRepositoryProvider, abTestManagerProvider, countryProvider, accountEmailProvider, clientParamsProvider);
  }

  public static ClientParamsHelper newInstance(CampaignsConfig campaignsConfig, Settings settings,
      EventRepository eventRepository, ABTestManager abTestManager, CountryProvider countryProvider,
      AccountEmailProvider accountEmailProvider, ClientParamsProvider clientParamsProvider) {
    // Arguments pass through in the order received, with no null checks or transformation.
    return new ClientParamsHelper(campaignsConfig, settings, eventRepository, abTestManager, countryProvider, accountEmailProvider, clientParamsProvider);
  }
}
