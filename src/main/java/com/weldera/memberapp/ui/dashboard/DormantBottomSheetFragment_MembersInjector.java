/*
 * Dagger members injector for DormantBottomSheetFragment that sets three fields after the fragment
 * exists: a member manager, a credit scores manager and a view model factory. create keeps the
 * three providers. injectMembers pulls one value from each provider and writes it through the
 * matching static method.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DormantBottomSheetFragment_MembersInjector implements MembersInjector<DormantBottomSheetFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DormantBottomSheetFragment_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DormantBottomSheetFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DormantBottomSheetFragment_MembersInjector(memberManagerProvider, creditScoreManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DormantBottomSheetFragment instance) {
    // Sets the fields in this fixed order. If a provider throws, the fields before it are already
    // set and the later ones are not.
    injectMemberManager(instance, memberManagerProvider.get());
    injectCreditScoreManager(instance, creditScoreManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static method writes one field directly, so it can also be called alone to set just that
   * field. The field must stay visible from this package.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment.memberManager")
  public static void injectMemberManager(DormantBottomSheetFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * The field is named creditScoreManager even though its type is CreditScoresManager; the
   * annotation records that exact field name.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment.creditScoreManager")
  public static void injectCreditScoreManager(DormantBottomSheetFragment instance,
      CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  /**
   * Sets only the view model factory and leaves the two manager fields untouched.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(DormantBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
