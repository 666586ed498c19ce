/*
 * Sets the txmManager and memberManager fields of AllRecurringTransactionsRecyclerAdapter. The
 * constructor or create stores both providers. injectMembers reads each provider once per call and
 * passes the results to the two static setters, txmManager first.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllRecurringTransactionsRecyclerAdapter_MembersInjector implements MembersInjector<AllRecurringTransactionsRecyclerAdapter> {
  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  // The providers are stored unresolved; nothing is obtained from them until injectMembers.
  public AllRecurringTransactionsRecyclerAdapter_MembersInjector(
      Provider<TxmManager> txmManagerProvider, Provider<MemberManager> memberManagerProvider) {
    this.txmManagerProvider = txmManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<AllRecurringTransactionsRecyclerAdapter> create(
      Provider<TxmManager> txmManagerProvider, Provider<MemberManager> memberManagerProvider) {
    return new AllRecurringTransactionsRecyclerAdapter_MembersInjector(txmManagerProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(AllRecurringTransactionsRecyclerAdapter instance) {
    // Every call takes fresh values from the providers, so injecting the same adapter twice
    // replaces both fields with whatever the providers return at that time.
    injectTxmManager(instance, txmManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  // Assigns the field directly, so txmManager must be visible from this package; the annotation
  // names the field being set.
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllRecurringTransactionsRecyclerAdapter.txmManager")
  public static void injectTxmManager(AllRecurringTransactionsRecyclerAdapter instance,
      TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllRecurringTransactionsRecyclerAdapter.memberManager")
  public static void injectMemberManager(AllRecurringTransactionsRecyclerAdapter instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
