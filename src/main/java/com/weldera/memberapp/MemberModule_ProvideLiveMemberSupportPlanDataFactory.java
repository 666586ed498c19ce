/*
 * Produces LiveMemberSupportPlanData from a ProductFeatureStatusProvider. get obtains the status
 * provider from the injected Provider and passes it to
 * MemberModule.provideLiveMemberSupportPlanData through the static helper. The helper fails with a
 * NullPointerException carrying the shown message if the module returns null.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.data.LiveMemberSupportPlanData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideLiveMemberSupportPlanDataFactory implements Factory<LiveMemberSupportPlanData> {
  private final MemberModule module;

  /**
   * There are two layers here: this field is a Provider that yields a
   * ProductFeatureStatusProvider, which is a separate type in this package. get calls only the
   * outer Provider.
   */
  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public MemberModule_ProvideLiveMemberSupportPlanDataFactory(MemberModule module,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.module = module;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public LiveMemberSupportPlanData get() {
    return provideLiveMemberSupportPlanData(module, productFeatureStatusProvider.get());
  }

  public static MemberModule_ProvideLiveMemberSupportPlanDataFactory create(MemberModule module,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new MemberModule_ProvideLiveMemberSupportPlanDataFactory(module, productFeatureStatusProvider);
  }

  public static LiveMemberSupportPlanData provideLiveMemberSupportPlanData(MemberModule instance,
      ProductFeatureStatusProvider featureStatusProvider) {
    return Preconditions.checkNotNull(instance.provideLiveMemberSupportPlanData(featureStatusProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
