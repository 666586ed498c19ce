/*
 * Dagger factory that makes a ResourcesMetadataRepository from a provider of
 * ResourcesMetadataLocalDataSource. get resolves the data source on each call and passes it to
 * newInstance, and create wraps a provider for wiring. The scope metadata records that the
 * repository is singleton-scoped. This factory itself caches nothing and returns a new repository
 * from every get.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesMetadataRepository_Factory implements Factory<ResourcesMetadataRepository> {
  private final Provider<ResourcesMetadataLocalDataSource> resourcesMetadataLocalDataSourceProvider;

  public ResourcesMetadataRepository_Factory(
      Provider<ResourcesMetadataLocalDataSource> resourcesMetadataLocalDataSourceProvider) {
    this.resourcesMetadataLocalDataSourceProvider = resourcesMetadataLocalDataSourceProvider;
  }

  @Override
  public ResourcesMetadataRepository get() {
    // The data source is taken from the provider at call time, not when the factory is built.
    return newInstance(resourcesMetadataLocalDataSourceProvider.get());
  }

  public static ResourcesMetadataRepository_Factory create(
      Provider<ResourcesMetadataLocalDataSource> resourcesMetadataLocalDataSourceProvider) {
    return new ResourcesMetadataRepository_Factory(resourcesMetadataLocalDataSourceProvider);
  }

  public static ResourcesMetadataRepository newInstance(
      ResourcesMetadataLocalDataSource resourcesMetadataLocalDataSource) {
    return new ResourcesMetadataRepository(resourcesMetadataLocalDataSource);
  }
}
