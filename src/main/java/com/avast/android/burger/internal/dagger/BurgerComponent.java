/*
 * Defines the singleton dependency graph assembled from six modules. Its entry points fill
 * injected fields of Burger, the event builder and four worker types, and hand out the scheduler,
 * config provider and settings. A component is created through its Builder, which binds the
 * Android Context, a BurgerConfigProvider and a ConfigProvider as ready-made instances. Build
 * requires all three to be set, since none is marked nullable.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.scheduling.DeviceInfoWorker;
import com.avast.android.burger.internal.scheduling.HeartBeatWorker;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.scheduling.UploadWorker;
import com.avast.android.burger.internal.scheduling.UserContextWorker;
import com.avast.android.burger.settings.Settings;
import com.avast.android.utils.config.ConfigProvider;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Component(
    modules = {AnalyticsModule.class, BackendModule.class, BindingsModule.class, ConfigModule.class, WorkManagerModule.class, UserContextReporterModule.class}
)
@Singleton
public interface BurgerComponent {
  // Members-injection methods fill the @Inject fields of an object that already exists, so each
  // must run before that object reads any injected field.
  void injectBurger(@NotNull Burger burger);

  void injectTemplateBurgerEventBuilder(@NotNull TemplateBurgerEvent.Builder builder);

  void injectDeviceInfoWorker(@NotNull DeviceInfoWorker worker);

  void injectUserContextWorker(@NotNull UserContextWorker worker);

  void injectBurgerWorker(@NotNull UploadWorker worker);

  void injectHeartBeatWorker(@NotNull HeartBeatWorker worker);

  // Scheduler and Settings are @Singleton bindings, so repeated calls on one component return the
  // same object.
  @NotNull
  Scheduler getScheduler();

  // Returns the very instance given to the builder, since it was bound with @BindsInstance.
  @NotNull
  BurgerConfigProvider getBurgerConfigProvider();

  @NotNull
  Settings getSettings();

  // Each setter returns the builder for chaining; build throws if any of the three instances was
  // not supplied.
  @Component.Builder
  interface Builder {
    @NotNull
    Builder context(@NotNull @BindsInstance Context context);

    @NotNull
    Builder burgerConfigProvider(
        @NotNull @BindsInstance BurgerConfigProvider burgerConfigProvider);

    /**
     * Accepts a ConfigProvider of any type argument, so the graph binds it under the wildcard
     * type.
     */
    @NotNull
    Builder configProvider(
        @NotNull @BindsInstance ConfigProvider<?> configProvider);

    @NotNull
    BurgerComponent build();
  }
}
