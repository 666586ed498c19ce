/*
 * Builds OpenCasesWidgetViewModel objects from providers of the Application, a MemberManager and a
 * ProductFeatureStatusProvider. create() wraps the constructor, which only stores the providers.
 * Every get() pulls a value from each provider and passes them to newInstance, so each call yields
 * a distinct view model.
 */
package com.weldera.memberapp.ui.widget.opencases;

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
public final class OpenCasesWidgetViewModel_Factory implements Factory<OpenCasesWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public OpenCasesWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public OpenCasesWidgetViewModel get() {
    // Providers are queried in constructor-parameter order: app, member manager, then feature
    // status.
    return newInstance(appProvider.get(), memberManagerProvider.get(), productFeatureStatusProvider.get());
  }

  public static OpenCasesWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new OpenCasesWidgetViewModel_Factory(appProvider, memberManagerProvider, productFeatureStatusProvider);
  }

  public static OpenCasesWidgetViewModel newInstance(Application app,
      MemberManager memberManager, ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Static, so callers holding ready instances can construct the view model without any
    // providers; no argument checks are made here.
    return new OpenCasesWidgetViewModel(app, memberManager, productFeatureStatusProvider);
  }
}
