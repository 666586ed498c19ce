/*
 * Creates BurgerMessageCollector instances from eleven Providers. Unlike BurgerCore_Factory and
 * ConfigChangeListenerImpl_Factory, get() resolves only seven of them at call time. The Product,
 * Identity, Connection and LicenseV3 Providers are passed on unresolved, so the collector decides
 * when to ask them for values, and it can ask more than once. newInstance reflects this split in
 * its parameter types: plain values for the seven, Provider wrappers for the four.
 */
package com.avast.android.burger.internal;

import android.content.Context;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.LicenseV3;
import com.avast.analytics.sender.proto.Product;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BurgerMessageCollector_Factory implements Factory<BurgerMessageCollector> {
  private final Provider<TopicFilter> topicFilterProvider;

  private final Provider<PersistedEventsManager> persistedEventsManagerProvider;

  private final Provider<PersistedRecordsManager> persistedRecordsManagerProvider;

  private final Provider<BurgerConfigProvider> configProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Context> contextProvider;

  // Stored like the others but never resolved here; this Provider and the three after it are
  // passed to the collector as they are.
  private final Provider<Product> productProvider;

  private final Provider<Identity> identityProvider;

  private final Provider<Connection> connectionProvider;

  private final Provider<LicenseV3> licenseV3Provider;

  // The dispatcher is resolved in get(), unlike the four Providers above it.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public BurgerMessageCollector_Factory(Provider<TopicFilter> topicFilterProvider,
      Provider<PersistedEventsManager> persistedEventsManagerProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<BurgerConfigProvider> configProvider, Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider, Provider<Product> productProvider,
      Provider<Identity> identityProvider, Provider<Connection> connectionProvider,
      Provider<LicenseV3> licenseV3Provider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.topicFilterProvider = topicFilterProvider;
    this.persistedEventsManagerProvider = persistedEventsManagerProvider;
    this.persistedRecordsManagerProvider = persistedRecordsManagerProvider;
    this.configProvider = configProvider;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.productProvider = productProvider;
    this.identityProvider = identityProvider;
    this.connectionProvider = connectionProvider;
    this.licenseV3Provider = licenseV3Provider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BurgerMessageCollector get() {
    // Seven Providers are resolved in order before the constructor runs. The four identity-related
    // ones are passed as objects, so any failure in them shows up only when the collector calls
    // get() on them.
    return newInstance(topicFilterProvider.get(), persistedEventsManagerProvider.get(), persistedRecordsManagerProvider.get(), configProvider.get(), schedulerProvider.get(), contextProvider.get(), productProvider, identityProvider, connectionProvider, licenseV3Provider, dispatcherProvider.get());
  }

  public static BurgerMessageCollector_Factory create(Provider<TopicFilter> topicFilterProvider,
      Provider<PersistedEventsManager> persistedEventsManagerProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<BurgerConfigProvider> configProvider, Provider<Scheduler> schedulerProvider,
      Provider<Context> contextProvider, Provider<Product> productProvider,
      Provider<Identity> identityProvider, Provider<Connection> connectionProvider,
      Provider<LicenseV3> licenseV3Provider, Provider<CoroutineDispatcher> dispatcherProvider) {
    // Has the same signature as the constructor, so callers can get the factory without calling
    // new.
    return new BurgerMessageCollector_Factory(topicFilterProvider, persistedEventsManagerProvider, persistedRecordsManagerProvider, configProvider, schedulerProvider, contextProvider, productProvider, identityProvider, connectionProvider, licenseV3Provider, dispatcherProvider);
  }

  public static BurgerMessageCollector newInstance(TopicFilter topicFilter,
      PersistedEventsManager persistedEventsManager,
      PersistedRecordsManager persistedRecordsManager, BurgerConfigProvider config,
      Scheduler scheduler, Context context, Provider<Product> productProvider,
      Provider<Identity> identityProvider, Provider<Connection> connectionProvider,
      Provider<LicenseV3> licenseV3Provider, CoroutineDispatcher dispatcher) {
    // Passes the four Providers on unchanged, so the collector holds the same Provider objects
    // this factory received.
    return new BurgerMessageCollector(topicFilter, persistedEventsManager, persistedRecordsManager, config, scheduler, context, productProvider, identityProvider, connectionProvider, licenseV3Provider, dispatcher);
  }
}
