/*
 * Dagger-generated injector that sets the AI assistant widget's memberManager field from a single
 * provider. injectMembers resolves the provider and delegates to the static setter, which can also
 * be called alone.
 */
package com.weldera.memberapp.ui.widget.aiassistant;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiAssistantWidget_MembersInjector implements MembersInjector<AiAssistantWidget> {
  private final Provider<MemberManager> memberManagerProvider;

  public AiAssistantWidget_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<AiAssistantWidget> create(
      Provider<MemberManager> memberManagerProvider) {
    return new AiAssistantWidget_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(AiAssistantWidget instance) {
    // The provider is resolved on each injection, so injecting two widgets calls get() twice.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  // Assigns the field directly, so memberManager on the widget must be non-private and visible
  // from this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWidget.memberManager")
  public static void injectMemberManager(AiAssistantWidget instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
