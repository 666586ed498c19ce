/*
 * Dagger factory that assembles a LogoutTask from five dependencies: the Application, a MemberApi,
 * an ISchedulerProvider, an ICoroutineContextProvider and a PushNotificationManager. The
 * constructor stores one javax Provider for each. get() resolves them in that order and passes the
 * values to newInstance, which calls the LogoutTask constructor. Nothing is cached, so each get()
 * builds a new task.
 */
package com.weldera.memberapp.viewmodels;

import android.app.Application;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutTask_Factory implements Factory<LogoutTask> {
  private final Provider<Application> applicationProvider;

  private final Provider<MemberApi> apiProvider;

  // This field and the next wrap provider-style types in a javax Provider. get() unwraps only the
  // outer layer, so LogoutTask receives the ISchedulerProvider and ICoroutineContextProvider
  // themselves.
  private final Provider<ISchedulerProvider> schedulersProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<PushNotificationManager> pushNotificationProvider;

  public LogoutTask_Factory(Provider<Application> applicationProvider,
      Provider<MemberApi> apiProvider, Provider<ISchedulerProvider> schedulersProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<PushNotificationManager> pushNotificationProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  @Override
  public LogoutTask get() {
    // If any provider throws, the providers after it are not called and no LogoutTask is created.
    return newInstance(applicationProvider.get(), apiProvider.get(), schedulersProvider.get(), coroutineContextProvider.get(), pushNotificationProvider.get());
  }

  public static LogoutTask_Factory create(Provider<Application> applicationProvider,
      Provider<MemberApi> apiProvider, Provider<ISchedulerProvider> schedulersProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<PushNotificationManager> pushNotificationProvider) {
    return new LogoutTask_Factory(applicationProvider, apiProvider, schedulersProvider, coroutineContextProvider, pushNotificationProvider);
  }

  // Arguments go to the constructor by position. The five declared types all differ, so the order
  // is easy to check against the LogoutTask constructor.
  public static LogoutTask newInstance(Application application, MemberApi api,
      ISchedulerProvider schedulers, ICoroutineContextProvider coroutineContextProvider,
      PushNotificationManager pushNotification) {
    return new LogoutTask(application, api, schedulers, coroutineContextProvider, pushNotification);
  }
}
