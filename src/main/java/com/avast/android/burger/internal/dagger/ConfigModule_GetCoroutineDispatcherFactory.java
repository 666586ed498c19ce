/*
 * Supplies the CoroutineDispatcher from ConfigModule.getCoroutineDispatcher. The factory needs no
 * dependencies, so a single shared factory instance serves every caller.
 */
package com.avast.android.burger.internal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_GetCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return getCoroutineDispatcher();
  }

  /**
   * Returns the shared factory instead of a new one each time, since this factory holds no state.
   */
  public static ConfigModule_GetCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher getCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getCoroutineDispatcher());
  }

  /**
   * Holder class: the JVM creates INSTANCE the first time create touches this class, once and in a
   * thread-safe way.
   */
  private static final class InstanceHolder {
    private static final ConfigModule_GetCoroutineDispatcherFactory INSTANCE = new ConfigModule_GetCoroutineDispatcherFactory();
  }
}
