/*
 * Builds a new CloudConnectRestClient on every get(). The context is passed to the constructor,
 * and the remaining six dependencies are then filled in through the static setters of
 * CloudConnectRestClient_MembersInjector. Nothing is cached between calls: each client gets its
 * own fresh Lazy wrappers and whatever instances the eager providers return at that moment.
 */
package com.lanretro.nlt.internal.cloudconnect;

import android.content.Context;
import com.android.volley.RequestQueue;
import com.pritario.regionlocator.RegionLocator;
import com.lanretro.nlt.License;
import com.lanretro.nlt.NortonLicensing;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

public final class CloudConnectRestClient_Factory implements Factory<CloudConnectRestClient> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<MaltClient> maltClientProvider;

  private final Provider<ProductCoreModel> productCoreModelProvider;

  private final Provider<License> licenseProvider;

  private final Provider<RegionLocator> regionLocatorProvider;

  private final Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider;

  public CloudConnectRestClient_Factory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<MaltClient> maltClientProvider,
      Provider<ProductCoreModel> productCoreModelProvider, Provider<License> licenseProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.maltClientProvider = maltClientProvider;
    this.productCoreModelProvider = productCoreModelProvider;
    this.licenseProvider = licenseProvider;
    this.regionLocatorProvider = regionLocatorProvider;
    this.handlerFactoriesProvider = handlerFactoriesProvider;
  }

  @Override
  public CloudConnectRestClient get() {
    // The context provider runs first, before any field provider. The constructor runs before any
    // field below is set, so inside the constructor those fields still hold their defaults (null).
    CloudConnectRestClient instance = new CloudConnectRestClient(contextProvider.get());
    // The request queue, region locator and handler set are resolved immediately. The licence,
    // product core model and MaltClient are wrapped in DoubleCheck.lazy and resolved on first
    // get().
    CloudConnectRestClient_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    CloudConnectRestClient_MembersInjector.injectLicense(instance, DoubleCheck.lazy(licenseProvider));
    CloudConnectRestClient_MembersInjector.injectProductCoreModel(instance, DoubleCheck.lazy(productCoreModelProvider));
    CloudConnectRestClient_MembersInjector.injectMaltClient(instance, DoubleCheck.lazy(maltClientProvider));
    CloudConnectRestClient_MembersInjector.injectRegionLocator(instance, regionLocatorProvider.get());
    CloudConnectRestClient_MembersInjector.injectHandlerFactories(instance, handlerFactoriesProvider.get());
    // The client is returned only after all six fields are assigned. If any eager provider throws
    // part-way, no client is returned.
    return instance;
  }

  public static CloudConnectRestClient_Factory create(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<MaltClient> maltClientProvider,
      Provider<ProductCoreModel> productCoreModelProvider, Provider<License> licenseProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider) {
    // The positional order here is context, queue, MaltClient, product core model, licence, region
    // locator, handlers. This differs from the order the MembersInjector's create takes, so the
    // two must not be mixed up.
    return new CloudConnectRestClient_Factory(contextProvider, requestQueueProvider,
        maltClientProvider, productCoreModelProvider, licenseProvider, regionLocatorProvider,
        handlerFactoriesProvider);
  }
}
