/*
 * Dagger factory that builds a PrivacyMonitorWidgetViewModel from an Application and a
 * MemberManager. The two providers are stored at construction. get() asks each one for a value,
 * app first, and hands both to newInstance, which calls the view model constructor. Nothing is
 * cached here, so every get() call constructs a new view model.
 */
package com.weldera.memberapp.ui.widget.privacymonitor;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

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
public final class PrivacyMonitorWidgetViewModel_Factory implements Factory<PrivacyMonitorWidgetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public PrivacyMonitorWidgetViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public PrivacyMonitorWidgetViewModel get() {
    // Java evaluates these arguments left to right. If appProvider throws, memberManagerProvider
    // is never asked and no view model is built.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static PrivacyMonitorWidgetViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new PrivacyMonitorWidgetViewModel_Factory(appProvider, memberManagerProvider);
  }

  public static PrivacyMonitorWidgetViewModel newInstance(Application app,
      MemberManager memberManager) {
    return new PrivacyMonitorWidgetViewModel(app, memberManager);
  }
}
