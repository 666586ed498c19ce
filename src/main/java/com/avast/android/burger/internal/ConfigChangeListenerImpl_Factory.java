/*
 * Creates ConfigChangeListenerImpl instances from six Providers. Each get() resolves all of them
 * and passes the values to newInstance, which calls the constructor with the arguments in the same
 * order. BurgerCore_Factory takes a Provider<ConfigChangeListenerImpl>, so this factory's product
 * is one of BurgerCore's inputs. Both factories also take a Provider of the same
 * Channel<TemplateBurgerEvent> type.
 */
package com.avast.android.burger.internal;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.Channel;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigChangeListenerImpl_Factory implements Factory<ConfigChangeListenerImpl> {
  private final Provider<BurgerConfigProvider> configProvider;

  // The listener gets the same TopicFilter type that BurgerMessageCollector_Factory receives.
  private final Provider<TopicFilter> topicFilterProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfigChangeListenerImpl_Factory(Provider<BurgerConfigProvider> configProvider,
      Provider<TopicFilter> topicFilterProvider, Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider, Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configProvider = configProvider;
    this.topicFilterProvider = topicFilterProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
    this.channelProvider = channelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfigChangeListenerImpl get() {
    // Every Provider is asked in parameter order, so if one throws, the ones after it are never
    // asked.
    return newInstance(configProvider.get(), topicFilterProvider.get(), schedulerProvider.get(), settingsProvider.get(), channelProvider.get(), dispatcherProvider.get());
  }

  public static ConfigChangeListenerImpl_Factory create(
      Provider<BurgerConfigProvider> configProvider, Provider<TopicFilter> topicFilterProvider,
      Provider<Scheduler> schedulerProvider, Provider<Settings> settingsProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Has the same signature as the constructor, so callers can get the factory without calling
    // new.
    return new ConfigChangeListenerImpl_Factory(configProvider, topicFilterProvider, schedulerProvider, settingsProvider, channelProvider, dispatcherProvider);
  }

  public static ConfigChangeListenerImpl newInstance(BurgerConfigProvider config,
      TopicFilter topicFilter, Scheduler scheduler, Settings settings,
      Channel<TemplateBurgerEvent> channel, CoroutineDispatcher dispatcher) {
    // Builds a listener from values already resolved, without any Provider.
    return new ConfigChangeListenerImpl(config, topicFilter, scheduler, settings, channel, dispatcher);
  }
}
