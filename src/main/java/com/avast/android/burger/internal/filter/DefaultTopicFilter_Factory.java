/*
 * Dagger factory that builds DefaultTopicFilter through its no-argument constructor, so every get
 * call returns a new filter that starts with no rules.
 */
package com.avast.android.burger.internal.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTopicFilter_Factory implements Factory<DefaultTopicFilter> {
  @Override
  public DefaultTopicFilter get() {
    return newInstance();
  }

  public static DefaultTopicFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTopicFilter newInstance() {
    return new DefaultTopicFilter();
  }

  // Holds the one shared factory instance, created lazily when create first touches this holder
  // class.
  private static final class InstanceHolder {
    private static final DefaultTopicFilter_Factory INSTANCE = new DefaultTopicFilter_Factory();
  }
}
