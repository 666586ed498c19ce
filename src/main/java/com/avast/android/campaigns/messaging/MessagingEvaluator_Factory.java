/*
 * Builds MessagingEvaluator objects for Dagger from two providers, one for the ConstraintEvaluator
 * and one for the CampaignsManager. The static create() wraps the providers in a factory. get()
 * resolves both providers and delegates to newInstance(), which calls the constructor directly and
 * can also be used by code that already holds both objects.
 */
package com.avast.android.campaigns.messaging;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.constraints.ConstraintEvaluator;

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
public final class MessagingEvaluator_Factory implements Factory<MessagingEvaluator> {
  private final Provider<ConstraintEvaluator> constraintHelperProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  public MessagingEvaluator_Factory(Provider<ConstraintEvaluator> constraintHelperProvider,
      Provider<CampaignsManager> campaignsManagerProvider) {
    this.constraintHelperProvider = constraintHelperProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
  }

  @Override
  public MessagingEvaluator get() {
    // Resolves the constraint evaluator before the campaigns manager, matching the constructor's
    // argument order. Nothing is cached, so each call makes a new evaluator.
    return newInstance(constraintHelperProvider.get(), campaignsManagerProvider.get());
  }

  public static MessagingEvaluator_Factory create(
      Provider<ConstraintEvaluator> constraintHelperProvider,
      Provider<CampaignsManager> campaignsManagerProvider) {
    return new MessagingEvaluator_Factory(constraintHelperProvider, campaignsManagerProvider);
  }

  public static MessagingEvaluator newInstance(ConstraintEvaluator constraintHelper,
      CampaignsManager campaignsManager) {
    return new MessagingEvaluator(constraintHelper, campaignsManager);
  }
}
