/*
 * Dagger factory for NewAccountActivationPromptManager that wires in a member manager, a coroutine
 * context provider and the connected-institution source. It keeps one Provider per dependency. On
 * every get call it resolves all three afresh and then passes them to newInstance.
 */
package com.weldera.memberapp.businesslogic.domain.fmactivation;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewAccountActivationPromptManager_Factory implements Factory<NewAccountActivationPromptManager> {
  /**
   * Fields are assigned once in the constructor and never change, so a factory always draws from
   * the same three providers.
   */
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<ConnectedInstitutionProvider> connectedInstitutionProvider;

  public NewAccountActivationPromptManager_Factory(Provider<MemberManager> memberManagerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ConnectedInstitutionProvider> connectedInstitutionProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.connectedInstitutionProvider = connectedInstitutionProvider;
  }

  /**
   * No caching happens here. Two get calls produce two managers, each receiving whatever its
   * providers return at that moment.
   */
  @Override
  public NewAccountActivationPromptManager get() {
    return newInstance(memberManagerProvider.get(), coroutineContextProvider.get(), connectedInstitutionProvider.get());
  }

  /**
   * Static helper that wraps the three providers in a new factory, the same as calling the
   * constructor.
   */
  public static NewAccountActivationPromptManager_Factory create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ConnectedInstitutionProvider> connectedInstitutionProvider) {
    return new NewAccountActivationPromptManager_Factory(memberManagerProvider, coroutineContextProvider, connectedInstitutionProvider);
  }

  /**
   * Builds a manager directly from resolved dependencies. Parameter order matches the
   * NewAccountActivationPromptManager constructor.
   */
  public static NewAccountActivationPromptManager newInstance(MemberManager memberManager,
      ICoroutineContextProvider coroutineContextProvider,
      ConnectedInstitutionProvider connectedInstitutionProvider) {
    return new NewAccountActivationPromptManager(memberManager, coroutineContextProvider, connectedInstitutionProvider);
  }
}
