/*
 * Fills the injected fields of AllRecurringTransactionsActivity. The constructor or create
 * captures four providers. injectMembers reads each provider once, gives the three base-class
 * dependencies to BaseActivity_MembersInjector, and then sets the activity's own viewModelFactory.
 * Providers are read only when an activity is injected, so no dependency is resolved before that.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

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
public final class AllRecurringTransactionsActivity_MembersInjector implements MembersInjector<AllRecurringTransactionsActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  // SecurityManager is written fully qualified so it cannot be confused with
  // java.lang.SecurityManager, which Java imports implicitly.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AllRecurringTransactionsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllRecurringTransactionsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllRecurringTransactionsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllRecurringTransactionsActivity instance) {
    // Base-class fields are set first, then the subclass field. This class sets none of them until
    // injectMembers runs, so the activity must be injected before it reads them.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static, so the field can be set without an injector object. It assigns the field
  // directly, so viewModelFactory must be visible from this package; the annotation records which
  // field is targeted.
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllRecurringTransactionsActivity.viewModelFactory")
  public static void injectViewModelFactory(AllRecurringTransactionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
