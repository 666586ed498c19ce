/*
 * Supplies the installation time as a long, computed by AnalyticsModule.getInstallationTime from
 * the Android Context that is read from its provider on each get call.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets the component cache and share the value instead of asking the module every
 * time.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class AnalyticsModule_GetInstallationTimeFactory implements Factory<Long> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_GetInstallationTimeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Long get() {
    // The primitive long from getInstallationTime is boxed into the Long that Factory requires.
    return getInstallationTime(contextProvider.get());
  }

  public static AnalyticsModule_GetInstallationTimeFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_GetInstallationTimeFactory(contextProvider);
  }

  // No null check is done here, since the module returns a primitive that cannot be null.
  public static long getInstallationTime(Context context) {
    return AnalyticsModule.INSTANCE.getInstallationTime(context);
  }
}
