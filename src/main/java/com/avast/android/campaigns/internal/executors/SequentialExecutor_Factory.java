/*
 * Supplies SequentialExecutor objects, which need no dependencies, through one shared factory.
 * create returns the holder's INSTANCE, yet get builds a new executor each call.
 */
package com.avast.android.campaigns.internal.executors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SequentialExecutor_Factory implements Factory<SequentialExecutor> {
  @Override
  public SequentialExecutor get() {
    return newInstance();
  }

  public static SequentialExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SequentialExecutor newInstance() {
    return new SequentialExecutor();
  }

  // Lazy holder: INSTANCE is created once, when create first loads this class.
  private static final class InstanceHolder {
    private static final SequentialExecutor_Factory INSTANCE = new SequentialExecutor_Factory();
  }
}
