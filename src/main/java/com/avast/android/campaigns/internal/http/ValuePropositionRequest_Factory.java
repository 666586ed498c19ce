/*
 * Builds ValuePropositionRequest objects for dependency injection in two steps: nine provider
 * values are passed to its constructor, then a ClientParamsHelper is set on the new object through
 * AbstractIPMRequest_MembersInjector before it is returned. Besides the seven dependencies it
 * shares with ResourceRequest_Factory, it takes a ResourceRequest and a kotlinx StringFormat
 * passed as jsonSerialization. Providers are stored on construction and queried only inside get(),
 * so each call resolves every dependency again and, with no cache here, yields a new instance.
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
public final class ValuePropositionRequest_Factory implements Factory<ValuePropositionRequest> {
  private final Provider<Context> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

  private final Provider<FailuresStorage> failuresStorageProvider;

  private final Provider<IpmApi> ipmApiProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Supplies a ResourceRequest as a collaborator, in addition to the same seven dependencies that
   * ResourceRequest itself takes.
   */
  private final Provider<ResourceRequest> resourceRequestProvider;

  /**
   * Typed as a kotlinx StringFormat, which encodes objects to strings and decodes them back; it
   * reaches the constructor as jsonSerialization.
   */
  private final Provider<StringFormat> jsonSerializationProvider;

  /**
   * Not a constructor argument: it is read only after construction, to fill a member of the new
   * instance.
   */
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public ValuePropositionRequest_Factory(Provider<Context> contextProvider,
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
  public ValuePropositionRequest get() {
    // Construction has to come first because the member injection on the next line needs an
    // existing instance to write into.
    ValuePropositionRequest instance = newInstance(contextProvider.get(), fileCacheProvider.get(), messagingMetadataRepositoryProvider.get(), resourcesMetadataRepositoryProvider.get(), failuresStorageProvider.get(), ipmApiProvider.get(), settingsProvider.get(), resourceRequestProvider.get(), jsonSerializationProvider.get());
    // Sets the helper before the instance leaves get(), so callers of get() receive an object with
    // that member already filled.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
    return instance;
  }

  public static ValuePropositionRequest_Factory create(Provider<Context> contextProvider,
      Provider<FileCache> fileCacheProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider,
      Provider<FailuresStorage> failuresStorageProvider, Provider<IpmApi> ipmApiProvider,
      Provider<Settings> settingsProvider, Provider<ResourceRequest> resourceRequestProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    return new ValuePropositionRequest_Factory(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, failuresStorageProvider, ipmApiProvider, settingsProvider, resourceRequestProvider, jsonSerializationProvider, clientParamsHelperProvider);
  }

  /**
   * Calls only the constructor and does not inject ClientParamsHelper; a caller using this method
   * must set it separately, for example with ValuePropositionRequest_MembersInjector.
   */
  public static ValuePropositionRequest newInstance(Context context, FileCache fileCache,
      MessagingMetadataRepository messagingMetadataRepository,
      ResourcesMetadataRepository resourcesMetadataRepository, FailuresStorage failuresStorage,
      IpmApi ipmApi, Settings settings, ResourceRequest resourceRequest,
      StringFormat jsonSerialization) {
    return new ValuePropositionRequest(context, fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings, resourceRequest, jsonSerialization);
  }
}
