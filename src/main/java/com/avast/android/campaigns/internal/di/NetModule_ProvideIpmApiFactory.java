/*
 * Builds the IpmApi by taking an OkHttpClient, a Named String and a StringFormat from their
 * providers. It passes them, in that order, to NetModule.provideIpmApi and rejects a null result.
 * The scope metadata records Singleton, but the factory itself caches nothing, so any reuse of the
 * IpmApi depends on how the component holds this factory.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.internal.web.IpmApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetModule_ProvideIpmApiFactory implements Factory<IpmApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The qualifier recorded for this input is javax.inject.Named. Only a String bound under the
   * matching name can satisfy it.
   */
  private final Provider<String> ipmUrlProvider;

  /**
   * The field is named json, but it is typed StringFormat. JsonModule.provideStringFormat is a
   * StringFormat binding shown here, and it returns Provisions.getJson().
   */
  private final Provider<StringFormat> jsonProvider;

  public NetModule_ProvideIpmApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> ipmUrlProvider, Provider<StringFormat> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.ipmUrlProvider = ipmUrlProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public IpmApi get() {
    // Each get() asks all three providers again. For example, the unscoped Named String from
    // DefaultProvisionModule_ProvideIpmUrlFactory reads Settings anew on every call.
    return provideIpmApi(okHttpClientProvider.get(), ipmUrlProvider.get(), jsonProvider.get());
  }

  public static NetModule_ProvideIpmApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> ipmUrlProvider, Provider<StringFormat> jsonProvider) {
    return new NetModule_ProvideIpmApiFactory(okHttpClientProvider, ipmUrlProvider, jsonProvider);
  }

  public static IpmApi provideIpmApi(OkHttpClient okHttpClient, String ipmUrl, StringFormat json) {
    return Preconditions.checkNotNullFromProvides(NetModule.INSTANCE.provideIpmApi(okHttpClient, ipmUrl, json));
  }
}
