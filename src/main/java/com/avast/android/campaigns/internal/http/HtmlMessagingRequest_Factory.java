/*
 * Supplies HtmlMessagingRequest objects in two steps. get resolves nine providers (context, file
 * cache, messaging and resource metadata repositories, failure storage, IpmApi, settings, a
 * ResourceRequest and a StringFormat) and constructs the request through newInstance; it then
 * resolves a ClientParamsHelper and assigns it with the field injector shared via
 * AbstractIPMRequest. The helper thus arrives only after the constructor returns, and newInstance
 * on its own leaves that field as the constructor left it.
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
public final class HtmlMessagingRequest_Factory implements Factory<HtmlMessagingRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

  private final Provider<FailuresStorage> failuresStorageProvider;

  private final Provider<IpmApi> ipmApiProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourceRequest> resourceRequestProvider;

  // This StringFormat reaches the constructor as its jsonSerialization parameter; the two names
  // refer to the same value.
  private final Provider<StringFormat> stringFormatProvider;

  // The only provider whose value is not a constructor argument; get uses it for the field
  // injection that follows construction.
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public HtmlMessagingRequest_Factory(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider, Provider<ResourceRequest> resourceRequestProvider,
      Provider<StringFormat> stringFormatProvider,
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.resourcesMetadataRepositoryProvider = resourcesMetadataRepositoryProvider;
    this.failuresStorageProvider = failuresStorageProvider;
    this.ipmApiProvider = ipmApiProvider;
    this.settingsProvider = settingsProvider;
    this.resourceRequestProvider = resourceRequestProvider;
    this.stringFormatProvider = stringFormatProvider;
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  @Override
  public HtmlMessagingRequest get() {
    // Every call resolves all nine constructor providers again, ResourceRequest included, so two
    // requests share a dependency only when its provider hands back the same object.
    HtmlMessagingRequest instance = newInstance(contextProvider.get(), fileCacheProvider.get(), messagingMetadataRepositoryProvider.get(), resourcesMetadataRepositoryProvider.get(), failuresStorageProvider.get(), ipmApiProvider.get(), settingsProvider.get(), resourceRequestProvider.get(), stringFormatProvider.get());
    // Must come after construction, since it writes into the finished instance; code inside the
    // HtmlMessagingRequest constructor cannot count on this helper. If the helper provider throws,
    // the new request is discarded.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
    return instance;
  }

  public static HtmlMessagingRequest_Factory create(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider, Provider<ResourceRequest> resourceRequestProvider,
      Provider<StringFormat> stringFormatProvider,
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    // Stores the ten providers only; no dependency is resolved until get runs.
    return new HtmlMessagingRequest_Factory(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, failuresStorageProvider, ipmApiProvider, settingsProvider, resourceRequestProvider, stringFormatProvider, clientParamsHelperProvider);
  }

  public static HtmlMessagingRequest newInstance(Context context, FileCache fileCache,
      MessagingMetadataRepository messagingMetadataRepository,
      ResourcesMetadataRepository resourcesMetadataRepository, FailuresStorage failuresStorage,
      IpmApi ipmApi, Settings settings, ResourceRequest resourceRequest,
      StringFormat jsonSerialization) {
    // Direct constructor call with no field injection; HtmlMessagingRequest_MembersInjector can
    // supply the helper afterwards.
    return new HtmlMessagingRequest(context, fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings, resourceRequest, jsonSerialization);
  }
}
