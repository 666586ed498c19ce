/*
 * Dagger-generated factory with no dependencies for the logging flag that the Logger factory
 * consumes. create returns one shared factory instance, and get boxes the boolean that
 * CardScanModule.Companion returns.
 */
package com.stripe.android.stripecardscan.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardScanModule_Companion_ProvidesEnableLoggingFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providesEnableLogging();
  }

  public static CardScanModule_Companion_ProvidesEnableLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No null check is generated here because the module returns a primitive boolean, which cannot
   * be null.
   */
  public static boolean providesEnableLogging() {
    return CardScanModule.Companion.providesEnableLogging();
  }

  private static final class InstanceHolder {
    private static final CardScanModule_Companion_ProvidesEnableLoggingFactory INSTANCE = new CardScanModule_Companion_ProvidesEnableLoggingFactory();
  }
}
