/*
 * Supplies NewsManager objects from the member API, a scheduler provider and the member manager.
 * get resolves those three providers in order and passes them, with the MemberModule, to the
 * static provideNewsManager. That method delegates to the module and throws a NullPointerException
 * with the shown message when the module returns null. Unlike the alert and locks factories, no
 * SecurityManager is involved.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideNewsManagerFactory implements Factory<NewsManager> {
  private final MemberModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MemberModule_ProvideNewsManagerFactory(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public NewsManager get() {
    // Every call queries all three providers again, so whether returned instances are shared is
    // decided by those providers and by how the injector wraps this factory.
    return provideNewsManager(module, memberApiProvider.get(), schedulerProvider.get(), memberManagerProvider.get());
  }

  public static MemberModule_ProvideNewsManagerFactory create(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MemberModule_ProvideNewsManagerFactory(module, memberApiProvider, schedulerProvider, memberManagerProvider);
  }

  public static NewsManager provideNewsManager(MemberModule instance, MemberApi memberApi,
      ISchedulerProvider scheduler, MemberManager memberManager) {
    return Preconditions.checkNotNull(instance.provideNewsManager(memberApi, scheduler, memberManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
