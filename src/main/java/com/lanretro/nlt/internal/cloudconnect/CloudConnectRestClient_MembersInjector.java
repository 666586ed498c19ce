/*
 * Populates six fields of an already constructed CloudConnectRestClient. injectMembers fetches the
 * request queue, region locator and handler-factory set straight away. It hands the licence,
 * product core model and MaltClient over as DoubleCheck.lazy wrappers, which resolve on first use.
 * The static setters assign fields directly and are also called by CloudConnectRestClient_Factory
 * after construction, so that factory and this class keep the same field set and eager-or-lazy
 * choice for each field.
 */
package com.lanretro.nlt.internal.cloudconnect;

import com.android.volley.RequestQueue;
import com.lanretro.nlt.License;
import com.lanretro.nlt.NortonLicensing;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel;
import com.pritario.regionlocator.RegionLocator;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Set;
import javax.inject.Provider;

public final class CloudConnectRestClient_MembersInjector implements MembersInjector<CloudConnectRestClient> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<License> licenseProvider;

  private final Provider<ProductCoreModel> productCoreModelProvider;

  private final Provider<MaltClient> maltClientProvider;

  private final Provider<RegionLocator> regionLocatorProvider;

  private final Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider;

  public CloudConnectRestClient_MembersInjector(Provider<RequestQueue> requestQueueProvider,
      Provider<License> licenseProvider,
      Provider<ProductCoreModel> productCoreModelProvider,
      Provider<MaltClient> maltClientProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.licenseProvider = licenseProvider;
    this.productCoreModelProvider = productCoreModelProvider;
    this.maltClientProvider = maltClientProvider;
    this.regionLocatorProvider = regionLocatorProvider;
    this.handlerFactoriesProvider = handlerFactoriesProvider;
  }

  public static MembersInjector<CloudConnectRestClient> create(Provider<RequestQueue> requestQueueProvider,
      Provider<License> licenseProvider,
      Provider<ProductCoreModel> productCoreModelProvider,
      Provider<MaltClient> maltClientProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider) {
    // The order is queue, licence, product core model, MaltClient, region locator, handlers. It
    // matches the field order but not the positional order of
    // CloudConnectRestClient_Factory.create.
    return new CloudConnectRestClient_MembersInjector(requestQueueProvider, licenseProvider, productCoreModelProvider, maltClientProvider, regionLocatorProvider, handlerFactoriesProvider);
  }

  @Override
  public void injectMembers(CloudConnectRestClient instance) {
    // The three eager providers run now, in this order, and an exception from any of them leaves
    // every later field unassigned.
    injectRequestQueue(instance, requestQueueProvider.get());
    // Each injection wraps the provider in a fresh Lazy, so two clients injected by this injector
    // never share a cached licence through these wrappers.
    injectLicense(instance, DoubleCheck.lazy(licenseProvider));
    injectProductCoreModel(instance, DoubleCheck.lazy(productCoreModelProvider));
    injectMaltClient(instance, DoubleCheck.lazy(maltClientProvider));
    // Here the RegionLocator is resolved immediately. CloudConnectActivity, by contrast, receives
    // it lazily.
    injectRegionLocator(instance, regionLocatorProvider.get());
    injectHandlerFactories(instance, handlerFactoriesProvider.get());
  }

  public static void injectRequestQueue(CloudConnectRestClient instance, RequestQueue requestQueue) {
    // Plain assignment replaces any earlier queue, and the old one is neither stopped nor
    // otherwise touched here.
    instance.requestQueue = requestQueue;
  }

  public static void injectLicense(CloudConnectRestClient instance, Lazy<License> license) {
    instance.license = license;
  }

  public static void injectProductCoreModel(CloudConnectRestClient instance, Lazy<ProductCoreModel> productCoreModel) {
    instance.productCoreModel = productCoreModel;
  }

  public static void injectMaltClient(CloudConnectRestClient instance, Lazy<MaltClient> maltClient) {
    instance.maltClient = maltClient;
  }

  public static void injectRegionLocator(CloudConnectRestClient instance, RegionLocator regionLocator) {
    instance.regionLocator = regionLocator;
  }

  public static void injectHandlerFactories(CloudConnectRestClient instance, Set<NortonLicensing.HandlerFactory> handlerFactories) {
    instance.handlerFactories = handlerFactories;
  }
}
