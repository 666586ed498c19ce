/*
 * Dagger-generated factory that builds an AlertsWidgetViewModel from the Application provider.
 * get() resolves the provider and calls newInstance, and create wraps a provider in a new factory.
 */
package com.weldera.memberapp.ui.widget.alerts;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertsWidgetViewModel_Factory implements Factory<AlertsWidgetViewModel> {
  private final Provider<Application> appProvider;

  public AlertsWidgetViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AlertsWidgetViewModel get() {
    // A new view model is built on every call; nothing is cached in this factory.
    return newInstance(appProvider.get());
  }

  public static AlertsWidgetViewModel_Factory create(Provider<Application> appProvider) {
    return new AlertsWidgetViewModel_Factory(appProvider);
  }

  public static AlertsWidgetViewModel newInstance(Application app) {
    return new AlertsWidgetViewModel(app);
  }
}
