/*
 * Fills six fields of an existing CloudConnectActivity from providers passed in at construction.
 * injectMembers resolves the handler-factory set at once. It wraps the MaltClient, RegionLocator,
 * License, CloudConnectRestClient and WebViewClient providers in DoubleCheck.lazy, so those are
 * created only when the activity first calls get() on them. The static inject methods assign the
 * fields directly, so each target field must be visible from this package. They can also be called
 * on their own to set a single field.
 */
package com.lanretro.nlt.internal.cloudconnect;

import android.webkit.WebViewClient;
import com.lanretro.nlt.License;
import com.lanretro.nlt.NortonLicensing;
import com.pritario.regionlocator.RegionLocator;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Set;
import javax.inject.Provider;

public final class CloudConnectActivity_MembersInjector implements MembersInjector<CloudConnectActivity> {
  private final Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider;

  private final Provider<MaltClient> maltClientProvider;

  private final Provider<RegionLocator> regionLocatorProvider;

  private final Provider<License> licenseProvider;

  private final Provider<CloudConnectRestClient> cloudConnectRestClientProvider;

  private final Provider<WebViewClient> injectedWebViewClientProvider;

  public CloudConnectActivity_MembersInjector(Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider,
      Provider<MaltClient> maltClientProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<License> licenseProvider,
      Provider<CloudConnectRestClient> cloudConnectRestClientProvider,
      Provider<WebViewClient> injectedWebViewClientProvider) {
    this.handlerFactoriesProvider = handlerFactoriesProvider;
    this.maltClientProvider = maltClientProvider;
    this.regionLocatorProvider = regionLocatorProvider;
    this.licenseProvider = licenseProvider;
    this.cloudConnectRestClientProvider = cloudConnectRestClientProvider;
    this.injectedWebViewClientProvider = injectedWebViewClientProvider;
  }

  public static MembersInjector<CloudConnectActivity> create(Provider<Set<NortonLicensing.HandlerFactory>> handlerFactoriesProvider,
      Provider<MaltClient> maltClientProvider,
      Provider<RegionLocator> regionLocatorProvider,
      Provider<License> licenseProvider,
      Provider<CloudConnectRestClient> cloudConnectRestClientProvider,
      Provider<WebViewClient> injectedWebViewClientProvider) {
    // The arguments are passed through unchanged and in the same positional order, which is
    // handler set, MaltClient, region locator, licence, REST client, web view client. Swapping two
    // Provider arguments of the same generic shape would not compile, but callers still have to
    // match this order.
    return new CloudConnectActivity_MembersInjector(handlerFactoriesProvider, maltClientProvider, regionLocatorProvider, licenseProvider, cloudConnectRestClientProvider, injectedWebViewClientProvider);
  }

  @Override
  public void injectMembers(CloudConnectActivity instance) {
    // This is the only provider called during injection. If its get() throws, none of the later
    // fields are assigned.
    injectHandlerFactories(instance, handlerFactoriesProvider.get());
    // Each DoubleCheck.lazy call creates a new Lazy. For each injected activity, the provider is
    // consulted at most once, on the first get(), and that result is returned on later calls.
    injectMaltClient(instance, DoubleCheck.lazy(maltClientProvider));
    injectRegionLocator(instance, DoubleCheck.lazy(regionLocatorProvider));
    injectLicense(instance, DoubleCheck.lazy(licenseProvider));
    injectCloudConnectRestClient(instance, DoubleCheck.lazy(cloudConnectRestClientProvider));
    injectInjectedWebViewClient(instance, DoubleCheck.lazy(injectedWebViewClientProvider));
  }

  public static void injectHandlerFactories(CloudConnectActivity instance, Set<NortonLicensing.HandlerFactory> handlerFactories) {
    // Overwrites whatever set the field held before, with no merging. The set is the provider's
    // instance itself, so changes made to it later are visible here.
    instance.handlerFactories = handlerFactories;
  }

  public static void injectMaltClient(CloudConnectActivity instance, Lazy<MaltClient> maltClient) {
    instance.maltClient = maltClient;
  }

  public static void injectRegionLocator(CloudConnectActivity instance, Lazy<RegionLocator> regionLocator) {
    instance.regionLocator = regionLocator;
  }

  public static void injectLicense(CloudConnectActivity instance, Lazy<License> license) {
    instance.license = license;
  }

  public static void injectCloudConnectRestClient(CloudConnectActivity instance, Lazy<CloudConnectRestClient> cloudConnectRestClient) {
    instance.cloudConnectRestClient = cloudConnectRestClient;
  }

  public static void injectInjectedWebViewClient(CloudConnectActivity instance, Lazy<WebViewClient> injectedWebViewClient) {
    instance.injectedWebViewClient = injectedWebViewClient;
  }
}
