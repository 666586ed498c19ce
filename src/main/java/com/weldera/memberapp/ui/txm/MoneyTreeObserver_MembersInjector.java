/*
 * Injects the two fields of a MoneyTreeObserver. injectMembers reads the txm manager provider and
 * then the member manager provider, and assigns each value to the observer through a static
 * method. The static methods write the fields directly, so the fields must not be private. Either
 * method can be called alone to set just its field.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MoneyTreeObserver (the MoneyTree web view's observer); the member component calls the static
 * inject methods, one per field.
 */
@QualifierMetadata
@DaggerGenerated
public final class MoneyTreeObserver_MembersInjector implements MembersInjector<MoneyTreeObserver> {
  /**
   * Stored by the constructor and read only in injectMembers, once per call.
   */
  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MoneyTreeObserver_MembersInjector(Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.txmManagerProvider = txmManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Static factory that takes the same argument order as the constructor.
   */
  public static MembersInjector<MoneyTreeObserver> create(Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MoneyTreeObserver_MembersInjector(txmManagerProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(MoneyTreeObserver instance) {
    injectTxmManager(instance, txmManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MoneyTreeObserver.txmManager")
  public static void injectTxmManager(MoneyTreeObserver instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  /**
   * Stores the given value as it is, null included.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MoneyTreeObserver.memberManager")
  public static void injectMemberManager(MoneyTreeObserver instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
