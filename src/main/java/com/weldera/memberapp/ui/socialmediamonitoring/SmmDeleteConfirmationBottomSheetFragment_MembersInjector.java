/*
 * Supplies the single SmmManager field of an SmmDeleteConfirmationBottomSheetFragment.
 * injectMembers asks the provider for a value on each call, while injectSmmManager writes a value
 * the caller passes in, null included, without any check.
 */
package com.weldera.memberapp.ui.socialmediamonitoring;

import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmmDeleteConfirmationBottomSheetFragment_MembersInjector
    implements MembersInjector<SmmDeleteConfirmationBottomSheetFragment> {
  private final Provider<SmmManager> smmManagerProvider;

  public SmmDeleteConfirmationBottomSheetFragment_MembersInjector(
      Provider<SmmManager> smmManagerProvider) {
    this.smmManagerProvider = smmManagerProvider;
  }

  public static MembersInjector<SmmDeleteConfirmationBottomSheetFragment> create(
      Provider<SmmManager> smmManagerProvider) {
    return new SmmDeleteConfirmationBottomSheetFragment_MembersInjector(smmManagerProvider);
  }

  @Override
  public void injectMembers(SmmDeleteConfirmationBottomSheetFragment instance) {
    // Assigning the field directly requires it to be non-private and reachable from this package.
    instance.smmManager = smmManagerProvider.get();
  }

  public static void injectSmmManager(
      SmmDeleteConfirmationBottomSheetFragment instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }
}
