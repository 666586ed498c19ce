/*
 * Builds ConstraintEvaluator instances for dependency injection from a provider of the
 * string-keyed resolver map, implementing Dagger's Factory contract. Callers either build the
 * factory with create and call get, or call newInstance directly when they already hold the map.
 * Both paths end in the same constructor call.
 */
package com.avast.android.campaigns.constraints;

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
public final class ConstraintEvaluator_Factory implements Factory<ConstraintEvaluator> {
  /**
   * Resolved lazily: the map is fetched only when get runs, not when the factory is built.
   */
  private final Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider;

  public ConstraintEvaluator_Factory(
      Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider) {
    this.constraintResolversProvider = constraintResolversProvider;
  }

  @Override
  public ConstraintEvaluator get() {
    return newInstance(constraintResolversProvider.get());
  }

  public static ConstraintEvaluator_Factory create(
      Provider<Map<String, ConstraintResolver<?>>> constraintResolversProvider) {
    return new ConstraintEvaluator_Factory(constraintResolversProvider);
  }

  public static ConstraintEvaluator newInstance(
      Map<String, ConstraintResolver<?>> constraintResolvers) {
    return new ConstraintEvaluator(constraintResolvers);
  }
}
