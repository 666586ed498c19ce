/*
 * Supplies PageActionParser instances for Dagger. The factory holds a Provider of the
 * StringFormat, and on each get() it pulls a StringFormat from that provider and passes it to the
 * parser's constructor.
 */
package com.avast.android.campaigns.internal.web.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PageActionParser_Factory implements Factory<PageActionParser> {
  private final Provider<StringFormat> jsonSerializationProvider;

  public PageActionParser_Factory(Provider<StringFormat> jsonSerializationProvider) {
    this.jsonSerializationProvider = jsonSerializationProvider;
  }

  @Override
  public PageActionParser get() {
    // The provider is queried anew on every call, and this class keeps no instance, so each call
    // yields a new parser.
    return newInstance(jsonSerializationProvider.get());
  }

  public static PageActionParser_Factory create(
      Provider<StringFormat> jsonSerializationProvider) {
    return new PageActionParser_Factory(jsonSerializationProvider);
  }

  public static PageActionParser newInstance(StringFormat jsonSerialization) {
    return new PageActionParser(jsonSerialization);
  }
}
