/*
 * Dagger members injector that fills the settings and channel fields of an already constructed
 * DeviceInfoWorker. injectMembers takes one value from each provider and assigns it through the
 * static inject methods, which write the fields directly, so those fields must be reachable from
 * this package. The static methods can also be called alone to set a single field.
 */
package com.avast.android.burger.internal.scheduling;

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
public final class DeviceInfoWorker_MembersInjector implements MembersInjector<DeviceInfoWorker> {
  private final Provider<Settings> settingsProvider;

  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  public DeviceInfoWorker_MembersInjector(Provider<Settings> settingsProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    this.settingsProvider = settingsProvider;
    this.channelProvider = channelProvider;
  }

  public static MembersInjector<DeviceInfoWorker> create(Provider<Settings> settingsProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    return new DeviceInfoWorker_MembersInjector(settingsProvider, channelProvider);
  }

  @Override
  public void injectMembers(DeviceInfoWorker instance) {
    // Each call asks both providers again rather than reusing values from an earlier injection.
    injectSettings(instance, settingsProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.DeviceInfoWorker.settings")
  public static void injectSettings(DeviceInfoWorker instance, Settings settings) {
    // Plain field write with no null check; whatever the provider returned, including null, is
    // stored as is.
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.DeviceInfoWorker.channel")
  public static void injectChannel(DeviceInfoWorker instance,
      Channel<TemplateBurgerEvent> channel) {
    instance.channel = channel;
  }
}
