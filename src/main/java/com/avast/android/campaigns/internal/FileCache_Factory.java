/*
 * Dagger factory for FileCache, built from a Context, a StringFormat serializer and the messaging
 * and resources metadata repositories. get() resolves the four providers in argument order and
 * hands them to newInstance, which calls the FileCache constructor. The factory keeps no state
 * beyond these four providers.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

/**
 * Singleton scope: the component keeps one FileCache, so the migration helper and every other
 * consumer receive the same instance, although get() here makes a new one on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class FileCache_Factory implements Factory<FileCache> {
  private final Provider<Context> contextProvider;

  // The field and parameter are named jsonSerialization, but the type is the general StringFormat,
  // so any bound StringFormat is accepted.
  private final Provider<StringFormat> jsonSerializationProvider;

  // ABTestManager and CampaignsCore also take the messaging metadata repository. If its binding is
  // scoped, all three share one instance.
  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

  public FileCache_Factory(Provider<Context> contextProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.resourcesMetadataRepositoryProvider = resourcesMetadataRepositoryProvider;
  }

  @Override
  public FileCache get() {
    return newInstance(contextProvider.get(), jsonSerializationProvider.get(), messagingMetadataRepositoryProvider.get(), resourcesMetadataRepositoryProvider.get());
  }

  public static FileCache_Factory create(Provider<Context> contextProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider) {
    return new FileCache_Factory(contextProvider, jsonSerializationProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider);
  }

  public static FileCache newInstance(Context context, StringFormat jsonSerialization,
      MessagingMetadataRepository messagingMetadataRepository,
      ResourcesMetadataRepository resourcesMetadataRepository) {
    return new FileCache(context, jsonSerialization, messagingMetadataRepository, resourcesMetadataRepository);
  }
}
