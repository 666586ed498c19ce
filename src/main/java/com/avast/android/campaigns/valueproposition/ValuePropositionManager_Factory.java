/*
 * Builds ValuePropositionManager objects for Dagger. The factory keeps one provider for each
 * constructor argument. Each get() call asks both providers for a value and hands the pair,
 * messaging first and cache second, to newInstance.
 */
package com.avast.android.campaigns.valueproposition;

import com.avast.android.campaigns.internal.FileCache;
import com.avast.android.campaigns.messaging.MessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuePropositionManager_Factory implements Factory<ValuePropositionManager> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<FileCache> fileCacheProvider;

  public ValuePropositionManager_Factory(Provider<MessagingManager> messagingManagerProvider,
      Provider<FileCache> fileCacheProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public ValuePropositionManager get() {
    // Always constructs a new manager. Whether its dependencies are shared between managers
    // depends only on what each provider returns.
    return newInstance(messagingManagerProvider.get(), fileCacheProvider.get());
  }

  public static ValuePropositionManager_Factory create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<FileCache> fileCacheProvider) {
    return new ValuePropositionManager_Factory(messagingManagerProvider, fileCacheProvider);
  }

  // Direct constructor call, usable without providers when both dependencies are already at hand.
  public static ValuePropositionManager newInstance(MessagingManager messagingManager,
      FileCache fileCache) {
    return new ValuePropositionManager(messagingManager, fileCache);
  }
}
