/*
 * Has the same shape as the Json factory but is typed StringFormat. Both JsonModule methods
 * resolve through Provisions.getJson().
 */
package com.avast.android.campaigns.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.StringFormat;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class JsonModule_ProvideStringFormatFactory implements Factory<StringFormat> {
  @Override
  public StringFormat get() {
    return provideStringFormat();
  }

  public static JsonModule_ProvideStringFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringFormat provideStringFormat() {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideStringFormat());
  }

  /**
   * The holder class is initialized only when create() first touches it. The JVM's
   * class-initialization rules make that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final JsonModule_ProvideStringFormatFactory INSTANCE = new JsonModule_ProvideStringFormatFactory();
  }
}
