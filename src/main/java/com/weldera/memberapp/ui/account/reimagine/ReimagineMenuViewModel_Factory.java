/*
 * Supplies ReimagineMenuViewModel instances to Dagger. The four providers are stored when the
 * factory is built and are not read until get is called. Each get then resolves them left to right
 * (application, member manager, feature status provider, scheduler provider) and hands the values
 * to the view model's constructor.
 */
package com.weldera.memberapp.ui.account.reimagine;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated factory for ReimagineMenuViewModel.
 * Builds ReimagineMenuViewModel with its dependencies via newInstance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReimagineMenuViewModel_Factory implements Factory<ReimagineMenuViewModel> {
  /**
   * Only the provider is kept here, so no dependency is created while the factory is being built.
   */
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public ReimagineMenuViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Calls get on every provider on each call, so every call builds a new view model; whether the
   * dependencies inside it are shared depends on how each provider is scoped.
   */
  @Override
  public ReimagineMenuViewModel get() {
    // If any provider throws, the exception propagates and no view model is built.
    return newInstance(appProvider.get(), memberManagerProvider.get(), productFeatureStatusProvider.get(), schedulerProvider.get());
  }

  public static ReimagineMenuViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    // Only wraps the given providers; nothing is resolved until get is called on the returned
    // factory.
    return new ReimagineMenuViewModel_Factory(appProvider, memberManagerProvider, productFeatureStatusProvider, schedulerProvider);
  }

  /**
   * Takes values that are already resolved, so it builds the view model without going through any
   * provider.
   */
  public static ReimagineMenuViewModel newInstance(Application app,
      MemberManager memberManager, ProductFeatureStatusProvider productFeatureStatusProvider,
      ISchedulerProvider schedulerProvider) {
    return new ReimagineMenuViewModel(app, memberManager, productFeatureStatusProvider, schedulerProvider);
  }
}
