/*
 * Fills two fields of a WelcomeBottomSheetFragment. The constructor keeps a MemberManager provider
 * and a ViewModelFactory provider, and injectMembers calls each once, member manager first,
 * passing the results to static setters that assign the fields.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeBottomSheetFragment_MembersInjector implements MembersInjector<WelcomeBottomSheetFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The two providers have different types, so a swapped argument order fails to compile rather
   * than miswiring the fields.
   */
  public WelcomeBottomSheetFragment_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeBottomSheetFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeBottomSheetFragment_MembersInjector(memberManagerProvider, viewModelFactoryProvider);
  }

  /**
   * If the member manager provider throws, viewModelFactory is never set. A second call overwrites
   * both fields.
   */
  @Override
  public void injectMembers(WelcomeBottomSheetFragment instance) {
    injectMemberManager(instance, memberManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.WelcomeBottomSheetFragment.memberManager")
  public static void injectMemberManager(WelcomeBottomSheetFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Plain field assignment with no null check. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.WelcomeBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(WelcomeBottomSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
