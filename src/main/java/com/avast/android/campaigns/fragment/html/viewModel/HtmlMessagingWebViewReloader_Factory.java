/*
 * Dagger factory for HtmlMessagingWebViewReloader, which needs no dependencies. create returns one
 * shared factory that InstanceHolder initialises lazily. get and newInstance build a new reloader
 * on each call, so any single-instance behaviour comes from whatever wraps this factory.
 */
package com.avast.android.campaigns.fragment.html.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HtmlMessagingWebViewReloader_Factory implements Factory<HtmlMessagingWebViewReloader> {
  @Override
  public HtmlMessagingWebViewReloader get() {
    return newInstance();
  }

  public static HtmlMessagingWebViewReloader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlMessagingWebViewReloader newInstance() {
    return new HtmlMessagingWebViewReloader();
  }

  private static final class InstanceHolder {
    private static final HtmlMessagingWebViewReloader_Factory INSTANCE = new HtmlMessagingWebViewReloader_Factory();
  }
}
