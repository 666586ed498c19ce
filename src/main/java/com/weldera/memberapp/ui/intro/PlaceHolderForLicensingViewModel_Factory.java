/*
 * Builds PlaceHolderForLicensingViewModel instances for Dagger. The factory holds no state, so
 * create hands back one shared factory, while get and newInstance make a new view model on every
 * call.
 */
package com.weldera.memberapp.ui.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlaceHolderForLicensingViewModel_Factory implements Factory<PlaceHolderForLicensingViewModel> {
  @Override
  public PlaceHolderForLicensingViewModel get() {
    return newInstance();
  }

  public static PlaceHolderForLicensingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceHolderForLicensingViewModel newInstance() {
    return new PlaceHolderForLicensingViewModel();
  }

  /**
   * Defers building the shared factory until create first reads INSTANCE. JVM class initialization
   * makes that a one-time step.
   */
  private static final class InstanceHolder {
    private static final PlaceHolderForLicensingViewModel_Factory INSTANCE = new PlaceHolderForLicensingViewModel_Factory();
  }
}
