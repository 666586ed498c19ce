/*
 * Supplies the injectable fields of a NavigateToDashboardActivity. Six providers are stored at
 * construction, and injectMembers calls each one once and writes the result into the activity. The
 * three fields inherited from the base activity are filled first through
 * BaseActivity_MembersInjector, then the activity's own member manager, thread pool and view model
 * factory. Each static inject method sets one field and can also be called on its own, as this
 * class does with the base activity's setters.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NavigateToDashboardActivity_MembersInjector implements MembersInjector<NavigateToDashboardActivity> {
  /**
   * Serves the base class memberManagerLocal field. It is separate from memberManagerProvider,
   * which serves this activity's own memberManager field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Source of the ExecutorService placed in threadPool. Whether every activity shares one pool
   * depends on how the binding is scoped, not on this class.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NavigateToDashboardActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Matches the constructor argument for argument. memberManagerLocalProvider and
   * memberManagerProvider have the same type, so swapping them compiles yet fills the wrong
   * fields.
   */
  public static MembersInjector<NavigateToDashboardActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NavigateToDashboardActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigateToDashboardActivity instance) {
    // Base fields are written before the subclass fields. If a provider throws, the later fields
    // stay unset, since nothing here catches the failure.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.NavigateToDashboardActivity.memberManager")
  public static void injectMemberManager(NavigateToDashboardActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Writes the field directly, without any check, so a null from the provider is stored in
   * threadPool as is.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.NavigateToDashboardActivity.threadPool")
  public static void injectThreadPool(NavigateToDashboardActivity instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.NavigateToDashboardActivity.viewModelFactory")
  public static void injectViewModelFactory(NavigateToDashboardActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
