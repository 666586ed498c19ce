/*
 * Maps five internal interfaces to their default implementations, so that any request for
 * Scheduler, Settings, TopicFilter, PersistedRecordsManager or PersistedEventsManager gets the
 * concrete class. Each @Binds method has no body; Dagger reads only its signature. Each binding is
 * @Singleton, so one component builds and keeps a single instance of each.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.filter.DefaultTopicFilter;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.AndroidWorkerScheduler;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.storage.DefaultPersistedEventsManager;
import com.avast.android.burger.internal.storage.DefaultPersistedRecordsManager;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.DefaultSettings;
import com.avast.android.burger.settings.Settings;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public interface BindingsModule {
  @Binds
  @Singleton
  @NotNull
  Scheduler getScheduler(@NotNull AndroidWorkerScheduler impl);

  @Binds
  @Singleton
  @NotNull
  Settings getSettings(@NotNull DefaultSettings impl);

  @Binds
  @Singleton
  @NotNull
  TopicFilter getTopicFilter(@NotNull DefaultTopicFilter impl);

  @Binds
  @Singleton
  @NotNull
  PersistedRecordsManager getPersistedRecordsManager(@NotNull DefaultPersistedRecordsManager impl);

  @Binds
  @Singleton
  @NotNull
  PersistedEventsManager getPersistedEventsManager(@NotNull DefaultPersistedEventsManager impl);
}
