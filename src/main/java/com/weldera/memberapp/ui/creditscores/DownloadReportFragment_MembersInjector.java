/*
 * Dagger members injector for DownloadReportFragment that fills its credit scores manager and
 * scheduler provider fields after the fragment is created. The providers are held from create
 * onward. Each injectMembers call pulls one value from each provider and assigns them through the
 * two static helpers.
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
public final class DownloadReportFragment_MembersInjector implements MembersInjector<DownloadReportFragment> {
  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public DownloadReportFragment_MembersInjector(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<DownloadReportFragment> create(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new DownloadReportFragment_MembersInjector(creditScoresManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(DownloadReportFragment instance) {
    // The two assignments run in this order; if the manager provider throws, the scheduler field
    // is left unset.
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writes the field directly, so if the field named in the annotation becomes private, this stops
   * compiling.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.DownloadReportFragment.creditScoresManager")
  public static void injectCreditScoresManager(DownloadReportFragment instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  /**
   * Can be called alone to set just the scheduler provider field, with a value built outside the
   * graph.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.DownloadReportFragment.schedulerProvider")
  public static void injectSchedulerProvider(DownloadReportFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
