/*
 * Fills four LocksFragment fields (LocksManager, MemberManager, ISchedulerProvider and
 * ProductFeatureStatusProvider) through Dagger field injection. The providers passed to create or
 * to the constructor are kept in final fields. injectMembers reads each provider once and assigns
 * the result directly, while the static inject methods each set a single field from a value
 * supplied by the caller.
 */
package com.weldera.memberapp.ui.locksfreezes;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocksFragment_MembersInjector implements MembersInjector<LocksFragment> {
  private final Provider<LocksManager> locksManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public LocksFragment_MembersInjector(
      Provider<LocksManager> locksManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.locksManagerProvider = locksManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<LocksFragment> create(
      Provider<LocksManager> locksManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    // The arguments follow the constructor's parameter order. All four have distinct types, so a
    // mismatch here would fail to compile rather than swap fields.
    return new LocksFragment_MembersInjector(
        locksManagerProvider, memberManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(LocksFragment instance) {
    // Fields are assigned in declaration order with no checks. If a get() throws, the fields
    // before it are already set and those after it keep their previous values.
    instance.locksManager = locksManagerProvider.get();
    instance.memberManager = memberManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.productFeatureStatusProvider = productFeatureStatusProvider.get();
  }

  public static void injectLocksManager(
      LocksFragment instance, LocksManager locksManager) {
    instance.locksManager = locksManager;
  }

  public static void injectMemberManager(
      LocksFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSchedulerProvider(
      LocksFragment instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Sets only the feature-status field and leaves the other three as they are.
   */
  public static void injectProductFeatureStatusProvider(
      LocksFragment instance, ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
