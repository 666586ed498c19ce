/*
 * Creates BurgerCore instances from seven Providers, which are stored at construction. Each get()
 * resolves every Provider at call time and passes the values to newInstance. newInstance calls the
 * BurgerCore constructor with the arguments in the same order. The class carries Singleton scope
 * metadata, but the factory itself keeps no instance and builds a new BurgerCore on every get().
 */
package com.avast.android.burger.internal;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.settings.Settings;
import com.avast.android.utils.config.ConfigProvider;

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
public final class BurgerCore_Factory implements Factory<BurgerCore> {
  private final Provider<BurgerConfigProvider> configProvider;

  // The wildcard type argument is one reason for the unchecked and rawtypes suppressions on the
  // class.
  private final Provider<ConfigProvider<?>> dynamicConfigProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Settings> settingsProvider;

  // ConfigChangeListenerImpl has its own factory in this package, so the listener is built first
  // and then handed to BurgerCore.
  private final Provider<ConfigChangeListenerImpl> configChangeListenerProvider;

  // Takes the same Channel<TemplateBurgerEvent> type that ConfigChangeListenerImpl_Factory
  // receives.
  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BurgerCore_Factory(Provider<BurgerConfigProvider> configProvider,
      Provider<ConfigProvider<?>> dynamicConfigProvider, Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider,
      Provider<ConfigChangeListenerImpl> configChangeListenerProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configProvider = configProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.schedulerProvider = schedulerProvider;
    this.settingsProvider = settingsProvider;
    this.configChangeListenerProvider = configChangeListenerProvider;
    this.channelProvider = channelProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BurgerCore get() {
    // Providers are asked in parameter order, so if one throws, the ones after it are never asked
    // and no BurgerCore is built.
    return newInstance(configProvider.get(), dynamicConfigProvider.get(), schedulerProvider.get(), settingsProvider.get(), configChangeListenerProvider.get(), channelProvider.get(), dispatcherProvider.get());
  }

  public static BurgerCore_Factory create(Provider<BurgerConfigProvider> configProvider,
      Provider<ConfigProvider<?>> dynamicConfigProvider, Provider<Scheduler> schedulerProvider,
      Provider<Settings> settingsProvider,
      Provider<ConfigChangeListenerImpl> configChangeListenerProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Has the same signature as the constructor, so callers can get the factory without calling
    // new.
    return new BurgerCore_Factory(configProvider, dynamicConfigProvider, schedulerProvider, settingsProvider, configChangeListenerProvider, channelProvider, dispatcherProvider);
  }

  public static BurgerCore newInstance(BurgerConfigProvider config,
      ConfigProvider<?> dynamicConfig, Scheduler scheduler, Settings settings,
      ConfigChangeListenerImpl configChangeListener, Channel<TemplateBurgerEvent> channel,
      CoroutineDispatcher dispatcher) {
    // Builds a BurgerCore from values already resolved, without any Provider.
    return new BurgerCore(config, dynamicConfig, scheduler, settings, configChangeListener, channel, dispatcher);
  }
}
