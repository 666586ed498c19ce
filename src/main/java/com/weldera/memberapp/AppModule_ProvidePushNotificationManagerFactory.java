/*
 * Dagger factory for PushNotificationManager. It holds the module and one Provider for each
 * argument: context, member API client and thread pool. Each get() first resolves all three from
 * their providers, in that order. It then passes them to AppModule.providePushNotificationManager
 * through the static helper, which rejects a null result. The providers decide whether the
 * arguments are shared instances or fresh ones.
 */
package com.weldera.memberapp;

import android.content.Context;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import java.util.concurrent.ExecutorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.providePushNotificationManager: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvidePushNotificationManagerFactory implements Factory<PushNotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MemberApi> memberApiProvider;

  /**
   * Supplies the executor the manager runs its work on.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  public AppModule_ProvidePushNotificationManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<MemberApi> memberApiProvider, Provider<ExecutorService> threadPoolProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.memberApiProvider = memberApiProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  @Override
  public PushNotificationManager get() {
    // All three dependencies are resolved only now, at the time of the call.
    return providePushNotificationManager(module, contextProvider.get(), memberApiProvider.get(), threadPoolProvider.get());
  }

  /**
   * Builds the factory from the module and the three providers, in the same order as the
   * constructor.
   */
  public static AppModule_ProvidePushNotificationManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<MemberApi> memberApiProvider, Provider<ExecutorService> threadPoolProvider) {
    return new AppModule_ProvidePushNotificationManagerFactory(module, contextProvider, memberApiProvider, threadPoolProvider);
  }

  public static PushNotificationManager providePushNotificationManager(AppModule instance, Context context, MemberApi memberApi, ExecutorService threadPool) {
    // Works without a factory when the arguments are already at hand; throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager(context, memberApi, threadPool));
  }
}
