/*
 * Supplies CachedGoogleSubscriptionOffersRepository, which takes no dependencies. Because of that,
 * one shared, stateless factory object serves every caller of create, while each get call builds a
 * fresh repository.
 */
package com.avast.android.campaigns.internal.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CachedGoogleSubscriptionOffersRepository_Factory implements Factory<CachedGoogleSubscriptionOffersRepository> {
  @Override
  public CachedGoogleSubscriptionOffersRepository get() {
    return newInstance();
  }

  public static CachedGoogleSubscriptionOffersRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CachedGoogleSubscriptionOffersRepository newInstance() {
    return new CachedGoogleSubscriptionOffersRepository();
  }

  /**
   * The holder class defers creating the shared factory until create first touches INSTANCE, and
   * JVM class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final CachedGoogleSubscriptionOffersRepository_Factory INSTANCE = new CachedGoogleSubscriptionOffersRepository_Factory();
  }
}
