/*
 * Gives a BreachScanResultsFragment its member manager and scheduler provider. Create or the
 * constructor keeps two providers, and injectMembers calls each once per fragment and assigns the
 * results to fields that must be non-private.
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
public final class BreachScanResultsFragment_MembersInjector implements MembersInjector<BreachScanResultsFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * The fragment field gets the object returned by this Provider's get(), not the Provider itself.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  public BreachScanResultsFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Argument order follows the constructor: member manager provider, then scheduler provider.
   */
  public static MembersInjector<BreachScanResultsFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new BreachScanResultsFragment_MembersInjector(memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BreachScanResultsFragment instance) {
    // A new call to get() runs for every fragment injected, so each fragment's fields hold
    // whatever the bindings supply at that moment.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment.memberManager")
  public static void injectMemberManager(BreachScanResultsFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Direct assignment with no value cached here, so repeat calls simply overwrite the field.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment.schedulerProvider")
  public static void injectSchedulerProvider(BreachScanResultsFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
