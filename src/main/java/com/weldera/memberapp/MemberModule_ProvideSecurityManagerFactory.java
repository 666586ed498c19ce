/*
 * Creates a SecurityManager by passing an Android Context, taken from its provider on each
 * request, to MemberModule.provideSecurityManager, and rejects a null result.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideSecurityManagerFactory implements Factory<SecurityManager> {
  private final MemberModule module;

  // Read on every get() and never stored, so the Context used is whatever the provider yields at
  // that moment.
  private final Provider<Context> contextProvider;

  public MemberModule_ProvideSecurityManagerFactory(MemberModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityManager get() {
    return provideSecurityManager(module, contextProvider.get());
  }

  public static MemberModule_ProvideSecurityManagerFactory create(MemberModule module,
      Provider<Context> contextProvider) {
    return new MemberModule_ProvideSecurityManagerFactory(module, contextProvider);
  }

  public static SecurityManager provideSecurityManager(MemberModule instance, Context context) {
    // Usable without a factory instance. checkNotNullFromProvides turns a null module result into
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityManager(context));
  }
}
