/*
 * Supplies a coroutine Channel of TemplateBurgerEvent obtained from ConfigModule.getChannel with a
 * BurgerMessageCollector, which is read from its provider on each get call. No scope is declared,
 * so whether repeated requests share one channel depends on what the module returns for the
 * collector. A null channel throws.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerMessageCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_GetChannelFactory implements Factory<Channel<TemplateBurgerEvent>> {
  /**
   * The collector is resolved only when get runs, not when the factory is created.
   */
  private final Provider<BurgerMessageCollector> collectorProvider;

  public ConfigModule_GetChannelFactory(Provider<BurgerMessageCollector> collectorProvider) {
    this.collectorProvider = collectorProvider;
  }

  @Override
  public Channel<TemplateBurgerEvent> get() {
    return getChannel(collectorProvider.get());
  }

  public static ConfigModule_GetChannelFactory create(
      Provider<BurgerMessageCollector> collectorProvider) {
    return new ConfigModule_GetChannelFactory(collectorProvider);
  }

  /**
   * Throws if the module returns null, so event producers never get a null channel.
   */
  public static Channel<TemplateBurgerEvent> getChannel(BurgerMessageCollector collector) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getChannel(collector));
  }
}
