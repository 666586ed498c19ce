/*
 * Dagger-generated factory that builds an AiAssistantViewModel from a MemberManager provider.
 * get() resolves the provider and passes the result to newInstance, create wraps a provider in a
 * new factory, and newInstance lets callers construct the view model directly.
 */
package com.weldera.memberapp.ui.widget.aiassistant;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiAssistantViewModel_Factory implements Factory<AiAssistantViewModel> {
  private final Provider<MemberManager> memberManagerProvider;

  public AiAssistantViewModel_Factory(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public AiAssistantViewModel get() {
    // Each call pulls a MemberManager from the provider and builds a new view model; no caching
    // happens here, so any reuse depends on how the provider is bound.
    return newInstance(memberManagerProvider.get());
  }

  public static AiAssistantViewModel_Factory create(Provider<MemberManager> memberManagerProvider) {
    return new AiAssistantViewModel_Factory(memberManagerProvider);
  }

  public static AiAssistantViewModel newInstance(MemberManager memberManager) {
    return new AiAssistantViewModel(memberManager);
  }
}
