/*
 * Dagger factory that creates a RemoteConfigViewModel from a single AnalyticsHelper. get()
 * resolves the stored provider once per call and passes the helper to newInstance, which calls the
 * view model constructor, so each get() returns a new view model. create builds the factory from a
 * provider, and newInstance lets a caller supply the helper directly.
 */
package com.weldera.memberapp.viewmodels;

import com.weldera.memberapp.utility.marketing.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigViewModel_Factory implements Factory<RemoteConfigViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RemoteConfigViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RemoteConfigViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static RemoteConfigViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RemoteConfigViewModel_Factory(analyticsHelperProvider);
  }

  public static RemoteConfigViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new RemoteConfigViewModel(analyticsHelper);
  }
}
