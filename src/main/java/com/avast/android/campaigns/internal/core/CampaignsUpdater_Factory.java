/*
 * Supplies CampaignsUpdater objects to Dagger from eighteen providers kept in final fields. The
 * constructor and create only keep the providers. At call time, get() resolves seventeen of them
 * and passes the Context provider itself unresolved, so the updater reads the Context only when it
 * needs it. newInstance then calls the constructor with the arguments in field order, and each
 * get() produces a new updater.
 */
package com.avast.android.campaigns.internal.core;

import android.content.Context;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository;
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository;
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter;
import com.avast.android.campaigns.internal.ABTestManager;
import com.avast.android.campaigns.internal.FileCache;
import com.avast.android.campaigns.internal.cache.CacheValidator;
import com.avast.android.campaigns.internal.http.failures.FailuresStorage;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.StringFormat;

/**
 * Singleton appears only as metadata. get() builds a new CampaignsUpdater on each call, so sharing
 * one instance relies on whatever scoped wrapper is placed around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignsUpdater_Factory implements Factory<CampaignsUpdater> {
  // Unlike every other dependency, this one is handed over as a provider, so no Context is looked
  // up while the updater is being built.
  private final Provider<Context> contextProvider;

  private final Provider<CampaignsConfig> campaignsConfigProvider;

  private final Provider<ConstraintConverter> constraintConverterProvider;

  private final Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider;

  private final Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  // The field name differs from its type: it supplies a StringFormat, which reaches the
  // constructor as the json argument.
  private final Provider<StringFormat> jsonProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<FailuresStorage> failureStorageProvider;

  private final Provider<CacheValidator> cacheValidatorProvider;

  // The Executor, CoroutineScope and CoroutineDispatcher each come from their own provider and are
  // resolved independently on every get(). This class does nothing to relate them to one another.
  private final Provider<Executor> executorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CampaignsUpdater_Factory(Provider<Context> contextProvider,
      Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<ConstraintConverter> constraintConverterProvider,
      Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider,
      Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<StringFormat> jsonProvider, Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider, Provider<Settings> settingsProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<FileCache> fileCacheProvider, Provider<FailuresStorage> failureStorageProvider,
      Provider<CacheValidator> cacheValidatorProvider, Provider<Executor> executorProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.campaignsConfigProvider = campaignsConfigProvider;
    this.constraintConverterProvider = constraintConverterProvider;
    this.campaignsDefinitionsRepositoryProvider = campaignsDefinitionsRepositoryProvider;
    this.messagingDefinitionsRepositoryProvider = messagingDefinitionsRepositoryProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.jsonProvider = jsonProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.settingsProvider = settingsProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.trackerProvider = trackerProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.failureStorageProvider = failureStorageProvider;
    this.cacheValidatorProvider = cacheValidatorProvider;
    this.executorProvider = executorProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CampaignsUpdater get() {
    // Providers are asked left to right in field order, from campaignsConfigProvider to
    // coroutineDispatcherProvider. If one throws, the later providers are never asked and no
    // updater is created. Calling get() twice resolves every one of the seventeen providers twice.
    return newInstance(contextProvider, campaignsConfigProvider.get(), constraintConverterProvider.get(), campaignsDefinitionsRepositoryProvider.get(), messagingDefinitionsRepositoryProvider.get(), messagingMetadataRepositoryProvider.get(), jsonProvider.get(), campaignsManagerProvider.get(), messagingManagerProvider.get(), settingsProvider.get(), abTestManagerProvider.get(), trackerProvider.get(), fileCacheProvider.get(), failureStorageProvider.get(), cacheValidatorProvider.get(), executorProvider.get(), scopeProvider.get(), coroutineDispatcherProvider.get());
  }

  public static CampaignsUpdater_Factory create(Provider<Context> contextProvider,
      Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<ConstraintConverter> constraintConverterProvider,
      Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider,
      Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<StringFormat> jsonProvider, Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider, Provider<Settings> settingsProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<FileCache> fileCacheProvider, Provider<FailuresStorage> failureStorageProvider,
      Provider<CacheValidator> cacheValidatorProvider, Provider<Executor> executorProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Stores the providers only. No dependency is built here, so this can run before any of them
    // can be satisfied.
    return new CampaignsUpdater_Factory(contextProvider, campaignsConfigProvider, constraintConverterProvider, campaignsDefinitionsRepositoryProvider, messagingDefinitionsRepositoryProvider, messagingMetadataRepositoryProvider, jsonProvider, campaignsManagerProvider, messagingManagerProvider, settingsProvider, abTestManagerProvider, trackerProvider, fileCacheProvider, failureStorageProvider, cacheValidatorProvider, executorProvider, scopeProvider, coroutineDispatcherProvider);
  }

  public static CampaignsUpdater newInstance(Provider<Context> contextProvider,
      CampaignsConfig campaignsConfig, ConstraintConverter constraintConverter,
      CampaignsDefinitionsRepository campaignsDefinitionsRepository,
      MessagingDefinitionsRepository messagingDefinitionsRepository,
      MessagingMetadataRepository messagingMetadataRepository, StringFormat json,
      CampaignsManager campaignsManager, MessagingManager messagingManager, Settings settings,
      ABTestManager abTestManager, Tracker<DomainEvent> tracker, FileCache fileCache,
      FailuresStorage failureStorage, CacheValidator cacheValidator, Executor executor,
      CoroutineScope scope, CoroutineDispatcher coroutineDispatcher) {
    // The eighteen arguments reach the constructor by position. Adding or reordering a dependency
    // means updating the field list, this class's constructor, get(), create and this call
    // together, keeping one order throughout.
    return new CampaignsUpdater(contextProvider, campaignsConfig, constraintConverter, campaignsDefinitionsRepository, messagingDefinitionsRepository, messagingMetadataRepository, json, campaignsManager, messagingManager, settings, abTestManager, tracker, fileCache, failureStorage, cacheValidator, executor, scope, coroutineDispatcher);
  }
}
