/*
 * Dagger members injector that sets the storageHelper and channel fields of an existing
 * UserContextWorker. injectMembers reads one value from each provider, storage helper first, and
 * stores it through a static setter that assigns the field directly; the setters can also be used
 * alone to set a single field.
 */
package com.avast.android.burger.internal.scheduling;

import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.reporter.internal.storage.StorageHelper;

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
public final class UserContextWorker_MembersInjector implements MembersInjector<UserContextWorker> {
  private final Provider<StorageHelper> storageHelperProvider;

  private final Provider<Channel<TemplateBurgerEvent>> channelProvider;

  public UserContextWorker_MembersInjector(Provider<StorageHelper> storageHelperProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    this.storageHelperProvider = storageHelperProvider;
    this.channelProvider = channelProvider;
  }

  // Builds a new injector holding both providers; no values are fetched until injectMembers runs.
  public static MembersInjector<UserContextWorker> create(
      Provider<StorageHelper> storageHelperProvider,
      Provider<Channel<TemplateBurgerEvent>> channelProvider) {
    return new UserContextWorker_MembersInjector(storageHelperProvider, channelProvider);
  }

  @Override
  public void injectMembers(UserContextWorker instance) {
    injectStorageHelper(instance, storageHelperProvider.get());
    injectChannel(instance, channelProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UserContextWorker.storageHelper")
  public static void injectStorageHelper(UserContextWorker instance,
      StorageHelper storageHelper) {
    // Direct assignment with no null check, so whatever the provider returned, including null, is
    // stored.
    instance.storageHelper = storageHelper;
  }

  @InjectedFieldSignature("com.avast.android.burger.internal.scheduling.UserContextWorker.channel")
  public static void injectChannel(UserContextWorker instance,
      Channel<TemplateBurgerEvent> channel) {
    instance.channel = channel;
  }
}
