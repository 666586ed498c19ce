/*
 * Sets the memberManager and schedulerProvider fields of a BreachScanProgressFragment. The two
 * providers are held from construction, and each injectMembers call asks each of them once, in a
 * fixed order, before assigning the values straight to the fragment.
 */
package com.weldera.memberapp.ui.intro.breach;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BreachScanProgressFragment_MembersInjector implements MembersInjector<BreachScanProgressFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Holds a Provider wrapping an ISchedulerProvider, so two levels are involved: get() here
   * returns the scheduler provider that the fragment keeps.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public BreachScanProgressFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BreachScanProgressFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BreachScanProgressFragment_MembersInjector(memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BreachScanProgressFragment instance) {
    // If memberManagerProvider.get() throws, schedulerProvider is never set, because the second
    // line only runs after the first returns.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanProgressFragment.memberManager")
  public static void injectMemberManager(BreachScanProgressFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Written without checks, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanProgressFragment.schedulerProvider")
  public static void injectSchedulerProvider(BreachScanProgressFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
