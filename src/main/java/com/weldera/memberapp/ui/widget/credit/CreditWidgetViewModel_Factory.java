/*
 * Builds a CreditWidgetViewModel from four providers: get resolves the application, member
 * manager, credit scores manager and feature status provider at call time and passes them to
 * newInstance, which calls the view model constructor. Each get call constructs a new view model.
 * Whether the dependencies are shared between view models depends on the bindings behind the
 * providers.
 */
package com.weldera.memberapp.ui.widget.credit;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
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
public final class CreditWidgetViewModel_Factory implements Factory<CreditWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public CreditWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public CreditWidgetViewModel get() {
    // Arguments are passed by position and must follow newInstance's parameter order. An exception
    // thrown by any provider propagates out of get, and no view model is built.
    return newInstance(appProvider.get(), memberManagerProvider.get(), creditScoresManagerProvider.get(), productFeatureStatusProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get is called.
  public static CreditWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new CreditWidgetViewModel_Factory(appProvider, memberManagerProvider, creditScoresManagerProvider, productFeatureStatusProvider);
  }

  // Builds the view model from dependencies that are already resolved, so a caller can bypass the
  // providers.
  public static CreditWidgetViewModel newInstance(Application app, MemberManager memberManager,
      CreditScoresManager creditScoresManager,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new CreditWidgetViewModel(app, memberManager, creditScoresManager, productFeatureStatusProvider);
  }
}
