/*
 * Supplies NotificationRequest objects with the same two-step wiring as the HTML messaging
 * factory. get resolves nine providers (context, file cache, messaging and resource metadata
 * repositories, failure storage, IpmApi, settings, a ResourceRequest and a StringFormat) and
 * builds the request through newInstance, then resolves a ClientParamsHelper and stores it via the
 * AbstractIPMRequest field injector. newInstance on its own skips that second step, so a request
 * built that way leaves clientParamsHelper as the constructor left it.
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

import kotlinx.serialization.StringFormat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRequest_Factory implements Factory<NotificationRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

  private final Provider<FailuresStorage> failuresStorageProvider;

  private final Provider<IpmApi> ipmApiProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceRequest> resourceRequestProvider;

  // Unlike the HTML factory's field, this one is named after the constructor's jsonSerialization
  // parameter; it holds the StringFormat passed there.
  private final Provider<StringFormat> jsonSerializationProvider;

  // Only this provider's value skips the constructor; it is used for the later field write in get.
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public NotificationRequest_Factory(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider, Provider<ResourceRequest> resourceRequestProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.resourcesMetadataRepositoryProvider = resourcesMetadataRepositoryProvider;
    this.failuresStorageProvider = failuresStorageProvider;
    this.ipmApiProvider = ipmApiProvider;
    this.settingsProvider = settingsProvider;
    this.resourceRequestProvider = resourceRequestProvider;
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  @Override
  public NotificationRequest get() {
    // All nine providers are queried again for every call, so each NotificationRequest gets a
    // fresh resolution of its dependencies and is a new object.
    NotificationRequest instance = newInstance(contextProvider.get(), fileCacheProvider.get(), messagingMetadataRepositoryProvider.get(), resourcesMetadataRepositoryProvider.get(), failuresStorageProvider.get(), ipmApiProvider.get(), settingsProvider.get(), resourceRequestProvider.get(), jsonSerializationProvider.get());
    // Runs after construction, because it writes into the finished object; the NotificationRequest
    // constructor cannot rely on this helper, and if the helper's provider throws, the
    // already-built request is dropped.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
    return instance;
  }

  public static NotificationRequest_Factory create(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider, Provider<ResourceRequest> resourceRequestProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    // create only stores the ten providers; nothing is resolved until get.
    return new NotificationRequest_Factory(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, failuresStorageProvider, ipmApiProvider, settingsProvider, resourceRequestProvider, jsonSerializationProvider, clientParamsHelperProvider);
  }

  public static NotificationRequest newInstance(Context context, FileCache fileCache,
      MessagingMetadataRepository messagingMetadataRepository,
      ResourcesMetadataRepository resourcesMetadataRepository, FailuresStorage failuresStorage,
      IpmApi ipmApi, Settings settings, ResourceRequest resourceRequest,
      StringFormat jsonSerialization) {
    // Calls the constructor directly with no field injection, so use get or
    // NotificationRequest_MembersInjector when the helper is needed.
    return new NotificationRequest(context, fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings, resourceRequest, jsonSerialization);
  }
}
