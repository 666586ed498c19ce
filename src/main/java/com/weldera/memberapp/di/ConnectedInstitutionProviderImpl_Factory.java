/*
 * Builds ConnectedInstitutionProviderImpl for Dagger from providers of a member manager and a
 * transaction manager. get resolves both providers on every call and passes the results to
 * newInstance, so each call returns a new object. The UserScope metadata is only recorded here,
 * and any caching for that scope is not done in this class.
 */
package com.weldera.memberapp.di;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
public final class ConnectedInstitutionProviderImpl_Factory implements Factory<ConnectedInstitutionProviderImpl> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  public ConnectedInstitutionProviderImpl_Factory(Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  @Override
  public ConnectedInstitutionProviderImpl get() {
    // The member manager is resolved before the transaction manager, so on any call where both
    // lookups run, the first one happens in that order.
    return newInstance(memberManagerProvider.get(), txmManagerProvider.get());
  }

  public static ConnectedInstitutionProviderImpl_Factory create(
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider) {
    return new ConnectedInstitutionProviderImpl_Factory(memberManagerProvider, txmManagerProvider);
  }

  /**
   * Builds an instance straight from concrete dependencies, without going through any provider.
   */
  public static ConnectedInstitutionProviderImpl newInstance(MemberManager memberManager,
      TxmManager txmManager) {
    return new ConnectedInstitutionProviderImpl(memberManager, txmManager);
  }
}
