/*
 * Supplies a FreezesFragment with its MemberManager and ISchedulerProvider through Dagger field
 * injection. The two Provider objects are kept from construction, and injectMembers takes one
 * value from each and writes it straight into the fragment's fields. The static inject methods
 * each set one field from a value the caller already has.
 */
package com.weldera.memberapp.ui.locksfreezes;

import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreezesFragment_MembersInjector implements MembersInjector<FreezesFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public FreezesFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FreezesFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new FreezesFragment_MembersInjector(memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FreezesFragment instance) {
    // Every injectMembers call runs get() again, so injecting the same fragment twice replaces
    // both fields with whatever the providers return at that moment. A null from a provider is
    // stored unchanged.
    instance.memberManager = memberManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectMemberManager(
      FreezesFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSchedulerProvider(
      FreezesFragment instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
