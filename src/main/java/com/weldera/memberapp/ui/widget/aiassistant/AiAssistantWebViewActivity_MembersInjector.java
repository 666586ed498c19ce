/*
 * Dagger-generated injector that fills every injectable field of the AI assistant web view
 * activity, including the fields it inherits. It holds eight providers, one per field.
 * injectMembers resolves each one and hands the value to the matching static helper: first the
 * BaseActivity, WebViewActivity and SsoTokenWebViewActivity helpers, then this class's own
 * viewModelFactory setter. The static injectViewModelFactory can also be called alone to set just
 * that field.
 */
package com.weldera.memberapp.ui.widget.aiassistant;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.settings.SsoTokenWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.WebViewActivity_MembersInjector;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiAssistantWebViewActivity_MembersInjector implements MembersInjector<AiAssistantWebViewActivity> {
  // Feeds the memberManagerLocal field through the BaseActivity helper. memberManagerProvider
  // below feeds a separate WebViewActivity field, so the activity holds two MemberManager
  // references from two providers.
  private final Provider<MemberManager> memberManagerLocalProvider;

  // Pairs with securityManagerProvider in the same way as the MemberManager pair. The type is
  // spelled fully qualified because the bare name SecurityManager would resolve to
  // java.lang.SecurityManager.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AiAssistantWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AiAssistantWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs.
    return new AiAssistantWebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, securityManagerProvider, schedulerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AiAssistantWebViewActivity instance) {
    // Inherited fields come first, grouped by the class that declares them. Each get() call
    // happens here, at injection time, so a provider that throws stops injection before the later
    // fields are set.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    SsoTokenWebViewActivity_MembersInjector.injectSecurityManager(instance, securityManagerProvider.get());
    SsoTokenWebViewActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The activity's own field is set last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the target field for Dagger; the direct assignment below needs that field
  // to be non-private and reachable from this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity.viewModelFactory")
  public static void injectViewModelFactory(AiAssistantWebViewActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
