/*
 * Dagger MembersInjector for DeepLinkHandler that sets the handler's sharedPrefsUtil field on an
 * existing instance; the field stays unset until injectMembers or injectSharedPrefsUtil runs.
 */
package com.weldera.memberapp.pushnotification;

import com.weldera.memberapp.utility.SharedPrefsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandler_MembersInjector implements MembersInjector<DeepLinkHandler> {
  private final Provider<SharedPrefsUtil> sharedPrefsUtilProvider;

  public DeepLinkHandler_MembersInjector(Provider<SharedPrefsUtil> sharedPrefsUtilProvider) {
    this.sharedPrefsUtilProvider = sharedPrefsUtilProvider;
  }

  public static MembersInjector<DeepLinkHandler> create(
      Provider<SharedPrefsUtil> sharedPrefsUtilProvider) {
    return new DeepLinkHandler_MembersInjector(sharedPrefsUtilProvider);
  }

  @Override
  public void injectMembers(DeepLinkHandler instance) {
    // A value is pulled from the Provider on each call, so injecting the same handler twice may
    // replace the field.
    injectSharedPrefsUtil(instance, sharedPrefsUtilProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package; a null argument
   * is stored as is.
   */
  public static void injectSharedPrefsUtil(DeepLinkHandler instance,
      SharedPrefsUtil sharedPrefsUtil) {
    instance.sharedPrefsUtil = sharedPrefsUtil;
  }
}
