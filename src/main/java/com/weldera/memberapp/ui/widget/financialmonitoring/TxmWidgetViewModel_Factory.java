/*
 * Builds a TxmWidgetViewModel from five providers: get resolves the application, scheduler
 * provider, feature status provider, member manager and TxmManager, then passes them to
 * newInstance, which calls the view model constructor. Each get call constructs a new view model,
 * and the bindings behind the providers decide whether the dependencies are shared.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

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
public final class TxmWidgetViewModel_Factory implements Factory<TxmWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  public TxmWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  @Override
  public TxmWidgetViewModel get() {
    // Arguments must follow newInstance's order, which here puts the scheduler provider second and
    // TxmManager last. Every parameter has a distinct type, so a swapped argument fails to compile
    // rather than wiring the wrong object.
    return newInstance(appProvider.get(), schedulerProvider.get(), productFeatureStatusProvider.get(), memberManagerProvider.get(), txmManagerProvider.get());
  }

  // Stores the five providers without calling them. Resolution happens only inside get.
  public static TxmWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider) {
    return new TxmWidgetViewModel_Factory(appProvider, schedulerProvider, productFeatureStatusProvider, memberManagerProvider, txmManagerProvider);
  }

  // Constructs the view model from dependencies that are already resolved, skipping the providers
  // entirely.
  public static TxmWidgetViewModel newInstance(Application app, ISchedulerProvider schedulerProvider,
      ProductFeatureStatusProvider productFeatureStatusProvider, MemberManager memberManager,
      TxmManager txmManager) {
    return new TxmWidgetViewModel(app, schedulerProvider, productFeatureStatusProvider, memberManager, txmManager);
  }
}
