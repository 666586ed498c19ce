/*
 * Fills the two @Inject fields of SetPinFragment from Dagger providers. injectMembers calls get()
 * on each provider once per call and writes the results through the static helpers, which assign
 * the package-private fields directly.
 */
package com.weldera.memberapp.ui.pin;

import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class SetPinFragment_MembersInjector implements MembersInjector<SetPinFragment> {
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  public SetPinFragment_MembersInjector(
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<SetPinFragment> create(
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new SetPinFragment_MembersInjector(securityManagerProvider, threadPoolProvider);
  }

  /**
   * Injects securityManager first, then threadPool.
   */
  @Override
  public void injectMembers(SetPinFragment instance) {
    injectSecurityManager(instance, securityManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
  }

  /**
   * Static, so a single field can be set from an instance already obtained, without a Provider.
   */
  public static void injectSecurityManager(
      SetPinFragment instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectThreadPool(SetPinFragment instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
