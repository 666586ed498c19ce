/*
 * Produces IDRestorationPlanDetailsData from a ProductFeatureStatusProvider. get resolves the
 * status provider and passes it to MemberModule.providePlanDetails through the static helper. The
 * helper throws a NullPointerException with the shown message if the module returns null.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.data.IDRestorationPlanDetailsData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvidePlanDetailsFactory implements Factory<IDRestorationPlanDetailsData> {
  private final MemberModule module;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public MemberModule_ProvidePlanDetailsFactory(MemberModule module,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.module = module;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public IDRestorationPlanDetailsData get() {
    // The wrapping Provider is resolved on each call, so each get may hand the module a different
    // status provider instance, depending on its scope.
    return providePlanDetails(module, productFeatureStatusProvider.get());
  }

  public static MemberModule_ProvidePlanDetailsFactory create(MemberModule module,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new MemberModule_ProvidePlanDetailsFactory(module, productFeatureStatusProvider);
  }

  public static IDRestorationPlanDetailsData providePlanDetails(MemberModule instance,
      ProductFeatureStatusProvider featureStatusProvider) {
    return Preconditions.checkNotNull(instance.providePlanDetails(featureStatusProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
