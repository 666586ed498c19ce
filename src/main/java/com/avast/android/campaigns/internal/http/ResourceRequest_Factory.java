/*
 * Builds ResourceRequest objects for dependency injection by pulling one value from each of seven
 * providers and passing them, in a fixed order, to the ResourceRequest constructor. The providers
 * are stored when the factory is constructed and are only queried when get() runs, so every
 * dependency is resolved again on each call rather than captured up front. The static create and
 * newInstance methods offer the same two steps without an existing factory object: create wraps
 * the providers, and newInstance builds from values that are already resolved.
 */
package com.avast.android.campaigns.internal.http;

import android.content.Context;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.FileCache;
import com.avast.android.campaigns.internal.http.failures.FailuresStorage;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository;
import com.avast.android.campaigns.internal.web.IpmApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, and get() keeps no cache, so every call
 * constructs a new ResourceRequest.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceRequest_Factory implements Factory<ResourceRequest> {
  /**
   * These fields hold providers, not values; none of them is read until get() is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

  private final Provider<FailuresStorage> failuresStorageProvider;

  private final Provider<IpmApi> ipmApiProvider;

  private final Provider<Settings> settingsProvider;

  public ResourceRequest_Factory(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.resourcesMetadataRepositoryProvider = resourcesMetadataRepositoryProvider;
    this.failuresStorageProvider = failuresStorageProvider;
    this.ipmApiProvider = ipmApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ResourceRequest get() {
    // Arguments go in the same order as the ResourceRequest constructor parameters, so adding or
    // reordering a constructor parameter means changing the fields, the constructor, create,
    // newInstance and this call together.
    return newInstance(contextProvider.get(), fileCacheProvider.get(), messagingMetadataRepositoryProvider.get(), resourcesMetadataRepositoryProvider.get(), failuresStorageProvider.get(), ipmApiProvider.get(), settingsProvider.get());
  }

  public static ResourceRequest_Factory create(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider) {
    return new ResourceRequest_Factory(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, failuresStorageProvider, ipmApiProvider, settingsProvider);
  }

  /**
   * Builds directly from already resolved values, which lets a caller bypass the providers
   * entirely.
   */
  public static ResourceRequest newInstance(Context context, FileCache fileCache,
      MessagingMetadataRepository messagingMetadataRepository,
      ResourcesMetadataRepository resourcesMetadataRepository, FailuresStorage failuresStorage,
      IpmApi ipmApi, Settings settings) {
    return new ResourceRequest(context, fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings);
  }
}
