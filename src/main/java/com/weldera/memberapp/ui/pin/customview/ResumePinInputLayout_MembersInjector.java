/*
 * Sets the securityManager field of a ResumePinInputLayout using Dagger. injectMembers fetches a
 * value from the provider on each call and passes it to the static setter, which can also be
 * called directly with a ready instance.
 */
package com.weldera.memberapp.ui.pin.customview;

import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumePinInputLayout_MembersInjector
    implements MembersInjector<ResumePinInputLayout> {
  private final Provider<SecurityManager> securityManagerProvider;

  public ResumePinInputLayout_MembersInjector(
      Provider<SecurityManager> securityManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
  }

  public static MembersInjector<ResumePinInputLayout> create(
      Provider<SecurityManager> securityManagerProvider) {
    return new ResumePinInputLayout_MembersInjector(securityManagerProvider);
  }

  @Override
  public void injectMembers(ResumePinInputLayout instance) {
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  public static void injectSecurityManager(ResumePinInputLayout instance,
      SecurityManager securityManager) {
    // The field is written directly, so it must stay visible to this package.
    instance.securityManager = securityManager;
  }
}
