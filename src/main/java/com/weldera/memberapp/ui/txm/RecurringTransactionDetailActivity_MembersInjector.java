/*
 * Fills the injectable fields of a RecurringTransactionDetailActivity from four Providers.
 * injectMembers first sets the three fields declared on BaseActivity through that class's static
 * setters, then the activity's own viewModelFactory field. Each Provider is read once per call, so
 * injecting twice may give a different instance each time unless the binding behind the Provider
 * returns the same one.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecurringTransactionDetailActivity_MembersInjector implements MembersInjector<RecurringTransactionDetailActivity> {
  /**
   * The three Local and logout providers feed BaseActivity's fields, not fields declared on this
   * activity.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers, and none is called until injectMembers.
   */
  public RecurringTransactionDetailActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor. The argument order must match, since the first three providers map to
   * BaseActivity fields and the last to viewModelFactory.
   */
  public static MembersInjector<RecurringTransactionDetailActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecurringTransactionDetailActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, viewModelFactoryProvider);
  }

  /**
   * Order runs from base class to subclass, so viewModelFactory is set only after every inherited
   * field holds a value.
   */
  @Override
  public void injectMembers(RecurringTransactionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector. It assigns directly, so a null
   * argument is stored unchanged.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(RecurringTransactionDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
