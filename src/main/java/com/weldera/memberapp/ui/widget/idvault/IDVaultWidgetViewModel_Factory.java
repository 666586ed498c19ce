/*
 * Builds IDVaultWidgetViewModel objects from two providers, one for the Application and one for
 * ProductFeatureStatusProvider. The providers are stored at construction and read only when get()
 * runs. Each get() asks both providers for values and passes them through newInstance, which
 * returns a new view model on every call.
 */
package com.weldera.memberapp.ui.widget.idvault;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IDVaultWidgetViewModel_Factory implements Factory<IDVaultWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public IDVaultWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public IDVaultWidgetViewModel get() {
    // The application provider is read before the feature-status provider, and both are read on
    // every call rather than cached here.
    return newInstance(appProvider.get(), productFeatureStatusProvider.get());
  }

  public static IDVaultWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new IDVaultWidgetViewModel_Factory(appProvider, productFeatureStatusProvider);
  }

  public static IDVaultWidgetViewModel newInstance(Application app,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new IDVaultWidgetViewModel(app, productFeatureStatusProvider);
  }
}
