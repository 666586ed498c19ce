/*
 * Supplies DateResolver objects, which need no dependencies, so one stateless factory serves all
 * callers.
 */
package com.avast.android.campaigns.constraints.resolvers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DateResolver_Factory implements Factory<DateResolver> {
  @Override
  public DateResolver get() {
    return newInstance();
  }

  public static DateResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateResolver newInstance() {
    return new DateResolver();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final DateResolver_Factory INSTANCE = new DateResolver_Factory();
  }
}
