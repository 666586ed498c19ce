/*
 * Supplies the Channel of TypedScreenRequestKeyResult values, built by ConfigModule.INSTANCE with
 * no inputs and checked to be non-null. The metadata marks the binding as singleton-scoped, yet
 * get() itself stores nothing and calls the module each time.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.TypedScreenRequestKeyResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.channels.Channel;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideShowScreenChannelFactory implements Factory<Channel<TypedScreenRequestKeyResult>> {
  @Override
  public Channel<TypedScreenRequestKeyResult> get() {
    return provideShowScreenChannel();
  }

  public static ConfigModule_ProvideShowScreenChannelFactory create() {
    // The factory has no dependencies, so one shared factory is returned instead of a new one per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static Channel<TypedScreenRequestKeyResult> provideShowScreenChannel() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideShowScreenChannel());
  }

  /**
   * The JVM initializes this holder class on first use of create(). That gives lazy, thread-safe
   * creation of the single factory instance.
   */
  private static final class InstanceHolder {
    private static final ConfigModule_ProvideShowScreenChannelFactory INSTANCE = new ConfigModule_ProvideShowScreenChannelFactory();
  }
}
