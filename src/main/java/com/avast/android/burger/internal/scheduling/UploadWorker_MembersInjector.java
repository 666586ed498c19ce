/*
 * Dagger members injector that fills five fields of an existing UploadWorker: the data sender
 * helper, settings, config, event channel and a deferred WorkManager. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which writes the field
 * directly. The providers are held for the injector's lifetime and queried again on every
 * injectMembers call, so each injection sees whatever the providers return at that moment.
 */
package com.avast.android.burger.internal.scheduling;

import androidx.work.WorkManager;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.settings.Settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadWorker_MembersInjector implements MembersInjector<UploadWorker> {
  private final Provider<DataSenderHelper> helperProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BurgerConfig> configProvider;

  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  // WorkManager comes wrapped in a kotlinx Deferred, so the worker gets a handle to await rather
  // than a ready instance.
  private final Provider<Deferred<WorkManager>> workManagerProvider;

  public UploadWorker_MembersInjector(Provider<DataSenderHelper> helperProvider,
      Provider<Settings> settingsProvider, Provider<BurgerConfig> configProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<Deferred<WorkManager>> workManagerProvider) {
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.channelProvider = channelProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<UploadWorker> create(Provider<DataSenderHelper> helperProvider,
      Provider<Settings> settingsProvider, Provider<BurgerConfig> configProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider,
      Provider<Deferred<WorkManager>> workManagerProvider) {
    // Returns a new injector on every call; create keeps no cache of its own.
    return new UploadWorker_MembersInjector(helperProvider, settingsProvider, configProvider, channelProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(UploadWorker instance) {
    // Fields are filled in a fixed order, helper first and workManager last; if a provider throws,
    // the exception propagates and every field after it keeps its previous value.
    injectHelper(instance, helperProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectConfig(instance, configProvider.get());
    injectChannel(instance, channelProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UploadWorker.helper")
  public static void injectHelper(UploadWorker instance, DataSenderHelper helper) {
    instance.helper = helper;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UploadWorker.settings")
  public static void injectSettings(UploadWorker instance, Settings settings) {
    instance.settings = settings;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UploadWorker.config")
  public static void injectConfig(UploadWorker instance, BurgerConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UploadWorker.channel")
  public static void injectChannel(UploadWorker instance,
      Channel<TemplateBurgerEvent> channel) {
    instance.channel = channel;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UploadWorker.workManager")
  public static void injectWorkManager(UploadWorker instance, Deferred<WorkManager> workManager) {
    // Stores the Deferred itself; nothing here waits for it to complete.
    instance.workManager = workManager;
  }
}
