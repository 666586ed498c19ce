/*
 * Builds an IDRestorationWidgetViewModel from three providers: get resolves the application,
 * member manager and feature status provider, then passes them to newInstance, which calls the
 * view model constructor. Each get call constructs a new view model, and no provider is called
 * before then.
 */
package com.weldera.memberapp.ui.widget.idrestoration;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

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
    "rawtypes"
})
public final class IDRestorationWidgetViewModel_Factory implements Factory<IDRestorationWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public IDRestorationWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public IDRestorationWidgetViewModel get() {
    // Arguments follow newInstance's order: application, member manager, feature status provider.
    // An exception from any provider propagates out of get.
    return newInstance(appProvider.get(), memberManagerProvider.get(), productFeatureStatusProvider.get());
  }

  // Only wraps the providers. Nothing is resolved until get is called.
  public static IDRestorationWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new IDRestorationWidgetViewModel_Factory(appProvider, memberManagerProvider, productFeatureStatusProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, bypassing the
  // providers.
  public static IDRestorationWidgetViewModel newInstance(Application app,
      MemberManager memberManager, ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new IDRestorationWidgetViewModel(app, memberManager, productFeatureStatusProvider);
  }
}
