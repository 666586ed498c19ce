/*
 * Dagger members injector that sets the burgerConfig, settings and channel fields on an already
 * constructed HeartBeatWorker. injectMembers pulls one value from each of the three providers in
 * that order and hands each to a static setter that writes the field directly, so the worker must
 * exist first and its fields must be reachable from this package.
 */
package com.avast.android.burger.internal.scheduling;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartBeatWorker_MembersInjector implements MembersInjector<HeartBeatWorker> {
  private final Provider<BurgerConfig> burgerConfigProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  public HeartBeatWorker_MembersInjector(Provider<BurgerConfig> burgerConfigProvider,
      Provider<Settings> settingsProvider, Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    this.burgerConfigProvider = burgerConfigProvider;
    this.settingsProvider = settingsProvider;
    this.channelProvider = channelProvider;
  }

  public static MembersInjector<HeartBeatWorker> create(
      Provider<BurgerConfig> burgerConfigProvider, Provider<Settings> settingsProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    return new HeartBeatWorker_MembersInjector(burgerConfigProvider, settingsProvider, channelProvider);
  }

  @Override
  public void injectMembers(HeartBeatWorker instance) {
    // Fields are set config first, then settings, then channel; if a provider throws, the
    // exception propagates and the later fields keep their previous values.
    injectBurgerConfig(instance, burgerConfigProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.HeartBeatWorker.burgerConfig")
  public static void injectBurgerConfig(HeartBeatWorker instance, BurgerConfig burgerConfig) {
    // Assigns with no null check; the static setter lets a caller set this one field without
    // touching the other providers.
    instance.burgerConfig = burgerConfig;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.HeartBeatWorker.settings")
  public static void injectSettings(HeartBeatWorker instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.HeartBeatWorker.channel")
  public static void injectChannel(HeartBeatWorker instance,
      Channel<TemplateBurgerEvent> channel) {
    instance.channel = channel;
  }
}
