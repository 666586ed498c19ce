/*
 * Dagger factory that builds a ScamVerificationWidgetViewModel from an Application and a
 * ProductFeatureStatusProvider. get() asks the app provider first, then the feature-status
 * provider, and passes both to newInstance, which calls the view model constructor. Nothing is
 * cached, so each get() yields a new view model.
 */
package com.weldera.memberapp.ui.widget.scamverification;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScamVerificationWidgetViewModel_Factory implements Factory<ScamVerificationWidgetViewModel> {
  private final Provider<Application> appProvider;

  // Despite its name, this field is a javax Provider that wraps the ProductFeatureStatusProvider.
  // get() unwraps it once, so the view model receives the ProductFeatureStatusProvider itself.
  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public ScamVerificationWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public ScamVerificationWidgetViewModel get() {
    return newInstance(appProvider.get(), productFeatureStatusProvider.get());
  }

  public static ScamVerificationWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new ScamVerificationWidgetViewModel_Factory(appProvider, productFeatureStatusProvider);
  }

  public static ScamVerificationWidgetViewModel newInstance(Application app,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new ScamVerificationWidgetViewModel(app, productFeatureStatusProvider);
  }
}
