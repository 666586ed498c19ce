/*
 * Supplies the WebViewClient for the cloud-connect activity by asking ConnectionModule on each
 * get(); the component hands it over behind DoubleCheck.lazy, so it is created on first use.
 */
package com.lanretro.nlt.internal;

import android.webkit.WebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionModule_ProvideWebViewClientFactory implements Factory<WebViewClient> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideWebViewClientFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public WebViewClient get() {
    return provideInstance(module);
  }

  public static WebViewClient provideInstance(ConnectionModule module) {
    return proxyProvideWebViewClient(module);
  }

  public static ConnectionModule_ProvideWebViewClientFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideWebViewClientFactory(module);
  }

  public static WebViewClient proxyProvideWebViewClient(ConnectionModule instance) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebViewClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
