/*
 * Fills the member manager and scheduler provider fields of a BreachScanEntryFragment. Both
 * providers are kept from construction, and injectMembers takes one value from each, memberManager
 * first, then schedulerProvider.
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
public final class BreachScanEntryFragment_MembersInjector implements MembersInjector<BreachScanEntryFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * This field is a Provider of an ISchedulerProvider. Its get() yields the scheduler provider
   * object that is then stored in the fragment.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public BreachScanEntryFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BreachScanEntryFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BreachScanEntryFragment_MembersInjector(memberManagerProvider, schedulerProvider);
  }

  /**
   * Values are fetched at this point, not at construction, so the providers only need to be able
   * to produce them by the time the fragment is injected.
   */
  @Override
  public void injectMembers(BreachScanEntryFragment instance) {
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanEntryFragment.memberManager")
  public static void injectMemberManager(BreachScanEntryFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Plain field assignment, so BreachScanEntryFragment.schedulerProvider must be reachable from
   * this package.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanEntryFragment.schedulerProvider")
  public static void injectSchedulerProvider(BreachScanEntryFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
