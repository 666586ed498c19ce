/*
 * Fills four fields of an existing FinancialMonitoringIntroFragment: a MemberManager, a
 * TxmManager, a ViewModelFactory and a ProductFeatureStatusProvider. The constructor and create
 * only store the four providers, and nothing is fetched until injectMembers runs. injectMembers
 * calls each provider once and passes the result to one static setter per field. The setters are
 * public and static, so another injector or a test can set a single field without touching the
 * others. Calling injectMembers again fetches new values and overwrites all four fields.
 */
package com.weldera.memberapp.ui.intro.fm;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class FinancialMonitoringIntroFragment_MembersInjector implements MembersInjector<FinancialMonitoringIntroFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  // Stores the providers without calling them, so every dependency is resolved only when injection
  // runs.
  public FinancialMonitoringIntroFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<FinancialMonitoringIntroFragment> create(
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new FinancialMonitoringIntroFragment_MembersInjector(memberManagerProvider, txmManagerProvider, viewModelFactoryProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(FinancialMonitoringIntroFragment instance) {
    // Fields are set in a fixed order. If a provider throws, the fields set before it stay
    // assigned and the later ones keep whatever value they had.
    injectMemberManager(instance, memberManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment.memberManager")
  public static void injectMemberManager(FinancialMonitoringIntroFragment instance,
      MemberManager memberManager) {
    // Direct assignment with no null check, so a null from the provider leaves the field null.
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment.txmManager")
  public static void injectTxmManager(FinancialMonitoringIntroFragment instance,
      TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment.viewModelFactory")
  public static void injectViewModelFactory(FinancialMonitoringIntroFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(FinancialMonitoringIntroFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
