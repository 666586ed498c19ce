/*
 * Sets three fields on an existing UpgradeChecker. The product core model and the
 * CloudConnectRestClient arrive as DoubleCheck.lazy wrappers and are built only on their first
 * get(), while the License is fetched during injection and stored directly. Fields are written by
 * plain assignment from this package, so they cannot be private.
 */
package com.lanretro.nlt.internal.cloudconnect;

import com.lanretro.nlt.License;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UpgradeChecker_MembersInjector implements MembersInjector<UpgradeChecker> {
  private final Provider<ProductCoreModel> productCoreModelProvider;

  private final Provider<CloudConnectRestClient> cloudConnectRestClientProvider;

  private final Provider<License> licenseProvider;

  public UpgradeChecker_MembersInjector(Provider<ProductCoreModel> productCoreModelProvider,
      Provider<CloudConnectRestClient> cloudConnectRestClientProvider,
      Provider<License> licenseProvider) {
    this.productCoreModelProvider = productCoreModelProvider;
    this.cloudConnectRestClientProvider = cloudConnectRestClientProvider;
    this.licenseProvider = licenseProvider;
  }

  public static MembersInjector<UpgradeChecker> create(Provider<ProductCoreModel> productCoreModelProvider,
      Provider<CloudConnectRestClient> cloudConnectRestClientProvider,
      Provider<License> licenseProvider) {
    return new UpgradeChecker_MembersInjector(productCoreModelProvider, cloudConnectRestClientProvider, licenseProvider);
  }

  @Override
  public void injectMembers(UpgradeChecker instance) {
    // With the REST client lazy, building an UpgradeChecker does not construct a
    // CloudConnectRestClient; that happens on the first get().
    injectProductCoreModel(instance, DoubleCheck.lazy(productCoreModelProvider));
    injectCloudConnectRestClient(instance, DoubleCheck.lazy(cloudConnectRestClientProvider));
    // This is the only eager provider. It runs after both lazy wrappers are assigned, so if it
    // throws, those two fields are already set and license is not.
    injectLicense(instance, licenseProvider.get());
  }

  public static void injectProductCoreModel(UpgradeChecker instance, Lazy<ProductCoreModel> productCoreModel) {
    instance.productCoreModel = productCoreModel;
  }

  public static void injectCloudConnectRestClient(UpgradeChecker instance, Lazy<CloudConnectRestClient> cloudConnectRestClient) {
    instance.cloudConnectRestClient = cloudConnectRestClient;
  }

  public static void injectLicense(UpgradeChecker instance, License license) {
    // The License is stored as the value itself, not a Lazy, so it is fixed at injection time.
    instance.license = license;
  }
}
