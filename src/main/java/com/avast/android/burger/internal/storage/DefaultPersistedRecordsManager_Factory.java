/*
 * Supplies DefaultPersistedRecordsManager instances to Dagger, giving each new manager the
 * configuration provider resolved from the wrapped Provider at call time.
 */
package com.avast.android.burger.internal.storage;

import com.avast.android.burger.internal.config.BurgerConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPersistedRecordsManager_Factory implements Factory<DefaultPersistedRecordsManager> {
  /**
   * Resolved lazily: get() asks it for a provider on each call instead of holding one instance.
   */
  private final Provider<BurgerConfigProvider> configProvider;

  public DefaultPersistedRecordsManager_Factory(Provider<BurgerConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public DefaultPersistedRecordsManager get() {
    // Each call builds a separate manager, so the last-saved filename is not shared between
    // instances.
    return newInstance(configProvider.get());
  }

  public static DefaultPersistedRecordsManager_Factory create(
      Provider<BurgerConfigProvider> configProvider) {
    // Unlike the events factory, each call returns a new factory, because this one holds a
    // provider.
    return new DefaultPersistedRecordsManager_Factory(configProvider);
  }

  public static DefaultPersistedRecordsManager newInstance(BurgerConfigProvider configProvider) {
    return new DefaultPersistedRecordsManager(configProvider);
  }
}
