/*
 * Dagger members injector that sets two fields on a CreditUtilizationFragment that already exists:
 * its credit scores manager and its scheduler provider. create wraps both providers once.
 * injectMembers asks each provider for a value and writes it through the matching static inject
 * method.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditUtilizationFragment_MembersInjector implements MembersInjector<CreditUtilizationFragment> {
  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public CreditUtilizationFragment_MembersInjector(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CreditUtilizationFragment> create(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new CreditUtilizationFragment_MembersInjector(creditScoresManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CreditUtilizationFragment instance) {
    // Sets the manager first, then the scheduler provider. Calling this again on the same fragment
    // asks the providers again and overwrites both fields.
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package. The annotation
   * names the exact field this method writes.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditUtilizationFragment.creditScoresManager")
  public static void injectCreditScoresManager(CreditUtilizationFragment instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  /**
   * Public and static, so this one field can be set on its own without any provider.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditUtilizationFragment.schedulerProvider")
  public static void injectSchedulerProvider(CreditUtilizationFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
