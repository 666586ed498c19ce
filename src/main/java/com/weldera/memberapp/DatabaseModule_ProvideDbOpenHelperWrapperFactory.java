/*
 * Supplies DbOpenHelperWrapper objects. get takes a Context from the stored provider and passes it
 * to DatabaseModule.provideDbOpenHelperWrapper through the static helper. The helper throws a
 * NullPointerException with the shown message when the module returns null. The factory holds no
 * cached result, so every get call asks the module again.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.database.DbOpenHelperWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDbOpenHelperWrapperFactory implements Factory<DbOpenHelperWrapper> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDbOpenHelperWrapperFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbOpenHelperWrapper get() {
    return provideDbOpenHelperWrapper(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDbOpenHelperWrapperFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDbOpenHelperWrapperFactory(module, contextProvider);
  }

  public static DbOpenHelperWrapper provideDbOpenHelperWrapper(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDbOpenHelperWrapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
