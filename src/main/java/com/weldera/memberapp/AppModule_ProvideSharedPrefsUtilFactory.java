/*
 * Produces SharedPrefsUtil for injection. get pulls a Context from the stored provider and passes
 * it, with the module, to the static helper. The helper calls the module's provideSharedPrefsUtil
 * and throws a NullPointerException with the shown message if that call returns null.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.utility.SharedPrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsUtilFactory implements Factory<SharedPrefsUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsUtilFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsUtil get() {
    // The provider is queried on every call, so the context used is whatever the provider supplies
    // at that moment.
    return provideSharedPrefsUtil(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefsUtilFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsUtilFactory(module, contextProvider);
  }

  public static SharedPrefsUtil provideSharedPrefsUtil(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPrefsUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
