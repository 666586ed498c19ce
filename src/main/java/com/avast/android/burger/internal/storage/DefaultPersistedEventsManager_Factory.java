/*
 * Supplies DefaultPersistedEventsManager instances to Dagger. get() builds a new manager on every
 * call, while create() always hands out one shared factory, held lazily by the nested holder
 * class.
 */
package com.avast.android.burger.internal.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPersistedEventsManager_Factory implements Factory<DefaultPersistedEventsManager> {
  @Override
  public DefaultPersistedEventsManager get() {
    return newInstance();
  }

  public static DefaultPersistedEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPersistedEventsManager newInstance() {
    return new DefaultPersistedEventsManager();
  }

  private static final class InstanceHolder {
    private static final DefaultPersistedEventsManager_Factory INSTANCE = new DefaultPersistedEventsManager_Factory();
  }
}
