/*
 * Supplies LibraryVersionResolver instances with no constructor arguments, through one factory
 * object shared by every caller of create.
 */
package com.avast.android.campaigns.constraints.resolvers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LibraryVersionResolver_Factory implements Factory<LibraryVersionResolver> {
  @Override
  public LibraryVersionResolver get() {
    // A new resolver each time; only the factory is single.
    return newInstance();
  }

  public static LibraryVersionResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryVersionResolver newInstance() {
    return new LibraryVersionResolver();
  }

  /**
   * Lazy holder: INSTANCE is built once, when create first reaches this class.
   */
  private static final class InstanceHolder {
    private static final LibraryVersionResolver_Factory INSTANCE = new LibraryVersionResolver_Factory();
  }
}
