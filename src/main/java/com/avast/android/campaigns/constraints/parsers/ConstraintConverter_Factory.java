/*
 * Supplies ConstraintConverter objects to dependency injection, handing each one the map of
 * resolvers keyed by string. get pulls the map from the provider at call time and delegates to
 * newInstance. newInstance can also be called directly when the map is already at hand, and create
 * only wraps a provider.
 */
package com.avast.android.campaigns.constraints.parsers;

import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConstraintConverter_Factory implements Factory<ConstraintConverter> {
  private final Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider;

  public ConstraintConverter_Factory(
      Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider) {
    this.constraintResolversProvider = constraintResolversProvider;
  }

  @Override
  public ConstraintConverter get() {
    // No caching here: every get builds a separate converter from whatever map the provider
    // returns at that moment.
    return newInstance(constraintResolversProvider.get());
  }

  public static ConstraintConverter_Factory create(
      Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider) {
    return new ConstraintConverter_Factory(constraintResolversProvider);
  }

  public static ConstraintConverter newInstance(
      Map<String, ConstraintResolver<?>> constraintResolvers) {
    return new ConstraintConverter(constraintResolvers);
  }
}
