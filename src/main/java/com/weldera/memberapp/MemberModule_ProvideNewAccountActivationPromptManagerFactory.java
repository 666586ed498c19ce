/*
 * Supplies a NewAccountActivationPromptManager to Dagger. It takes a MemberManager, an
 * ICoroutineContextProvider and a ConnectedInstitutionProvider from their providers and passes
 * them to MemberModule's provide method. The instance path (get) and the static path
 * (provideNewAccountActivationPromptManager) end in the same module call. The factory holds only
 * the module and the provider references, never a built manager.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.businesslogic.domain.fmactivation.ConnectedInstitutionProvider;
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The UserScope marker records the binding's scope for Dagger. Nothing in this class caches, so
 * each get() reaches the module again and whatever it returns is passed straight through.
 */
@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideNewAccountActivationPromptManagerFactory implements Factory<NewAccountActivationPromptManager> {
  private final MemberModule module;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<ConnectedInstitutionProvider> connectedInstitutionProvider;

  public MemberModule_ProvideNewAccountActivationPromptManagerFactory(MemberModule module,
      Provider<MemberManager> memberManagerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ConnectedInstitutionProvider> connectedInstitutionProvider) {
    this.module = module;
    this.memberManagerProvider = memberManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.connectedInstitutionProvider = connectedInstitutionProvider;
  }

  @Override
  public NewAccountActivationPromptManager get() {
    // Java evaluates arguments left to right, so the providers are asked in member manager,
    // coroutine context, institution order, all before the module runs.
    return provideNewAccountActivationPromptManager(module, memberManagerProvider.get(), coroutineContextProvider.get(), connectedInstitutionProvider.get());
  }

  public static MemberModule_ProvideNewAccountActivationPromptManagerFactory create(
      MemberModule module, Provider<MemberManager> memberManagerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ConnectedInstitutionProvider> connectedInstitutionProvider) {
    return new MemberModule_ProvideNewAccountActivationPromptManagerFactory(module, memberManagerProvider, coroutineContextProvider, connectedInstitutionProvider);
  }

  public static NewAccountActivationPromptManager provideNewAccountActivationPromptManager(
      MemberModule instance, MemberManager memberManager,
      ICoroutineContextProvider coroutineContextProvider,
      ConnectedInstitutionProvider connectedInstitutionProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // manager fails here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAccountActivationPromptManager(memberManager, coroutineContextProvider, connectedInstitutionProvider));
  }
}
