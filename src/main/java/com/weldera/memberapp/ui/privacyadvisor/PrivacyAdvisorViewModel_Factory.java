/*
 * Builds PrivacyAdvisorViewModel instances for Dagger from a MemberManager provider. get resolves
 * the provider and passes the result to newInstance, so every get call constructs a new view
 * model. newInstance can also be called directly with a MemberManager already in hand.
 */
package com.weldera.memberapp.ui.privacyadvisor;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyAdvisorViewModel_Factory implements Factory<PrivacyAdvisorViewModel> {
  private final Provider<MemberManager> memberManagerProvider;

  public PrivacyAdvisorViewModel_Factory(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  // The provider is queried on every call, so each view model receives whatever MemberManager that
  // binding yields at that moment.
  @Override
  public PrivacyAdvisorViewModel get() {
    return newInstance(memberManagerProvider.get());
  }

  public static PrivacyAdvisorViewModel_Factory create(
      Provider<MemberManager> memberManagerProvider) {
    return new PrivacyAdvisorViewModel_Factory(memberManagerProvider);
  }

  public static PrivacyAdvisorViewModel newInstance(MemberManager memberManager) {
    return new PrivacyAdvisorViewModel(memberManager);
  }
}
