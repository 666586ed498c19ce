/*
 * Builds CampaignEvaluator objects for injection by taking a ConstraintEvaluator from a provider
 * when get() runs and handing it to the constructor through newInstance. The factory stores the
 * provider rather than its value, so each get() asks the provider again and returns a new
 * evaluator. The static create() does the same as the public constructor.
 */
package com.avast.android.campaigns.campaigns;

import com.avast.android.campaigns.constraints.ConstraintEvaluator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignEvaluator_Factory implements Factory<CampaignEvaluator> {
  private final Provider<ConstraintEvaluator> constraintEvaluatorProvider;

  public CampaignEvaluator_Factory(Provider<ConstraintEvaluator> constraintEvaluatorProvider) {
    this.constraintEvaluatorProvider = constraintEvaluatorProvider;
  }

  @Override
  public CampaignEvaluator get() {
    return newInstance(constraintEvaluatorProvider.get());
  }

  public static CampaignEvaluator_Factory create(
      Provider<ConstraintEvaluator> constraintEvaluatorProvider) {
    return new CampaignEvaluator_Factory(constraintEvaluatorProvider);
  }

  public static CampaignEvaluator newInstance(ConstraintEvaluator constraintEvaluator) {
    return new CampaignEvaluator(constraintEvaluator);
  }
}
