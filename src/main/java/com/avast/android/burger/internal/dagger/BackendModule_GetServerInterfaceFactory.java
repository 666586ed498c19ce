/*
 * Supplies the ServerInterface that BackendModule.getServerInterface builds from an OkHttpClient
 * and a server URL string. The get method reads the client provider first and then the URL
 * provider, and passes both values to the module. A null result throws instead of being injected.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.internal.server.ServerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class BackendModule_GetServerInterfaceFactory implements Factory<ServerInterface> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // A plain String provider; which URL it yields depends on the qualifier the component uses when
  // it wires this factory.
  private final Provider<String> serverUrlProvider;

  public BackendModule_GetServerInterfaceFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> serverUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverUrlProvider = serverUrlProvider;
  }

  @Override
  public ServerInterface get() {
    return getServerInterface(okHttpClientProvider.get(), serverUrlProvider.get());
  }

  public static BackendModule_GetServerInterfaceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> serverUrlProvider) {
    return new BackendModule_GetServerInterfaceFactory(okHttpClientProvider, serverUrlProvider);
  }

  // Takes the client and URL directly, so callers that already hold both can skip the providers.
  public static ServerInterface getServerInterface(OkHttpClient okHttpClient, String serverUrl) {
    return Preconditions.checkNotNullFromProvides(BackendModule.INSTANCE.getServerInterface(okHttpClient, serverUrl));
  }
}
