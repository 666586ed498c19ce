/*
 * Creates SqlExpressionConstraintResolver instances for Dagger, each wired to the EventRepository
 * obtained from the stored provider at the moment get() runs. Construction goes through
 * newInstance, so get() and direct callers build the resolver the same way.
 */
package com.avast.android.campaigns.constraints.resolvers;

import com.avast.android.campaigns.internal.event.data.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SqlExpressionConstraintResolver_Factory implements Factory<SqlExpressionConstraintResolver> {
  /**
   * Never replaced after construction; the constructor, reached also through create, only assigns
   * it.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public SqlExpressionConstraintResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public SqlExpressionConstraintResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static SqlExpressionConstraintResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new SqlExpressionConstraintResolver_Factory(eventRepositoryProvider);
  }

  public static SqlExpressionConstraintResolver newInstance(EventRepository eventRepository) {
    return new SqlExpressionConstraintResolver(eventRepository);
  }
}
