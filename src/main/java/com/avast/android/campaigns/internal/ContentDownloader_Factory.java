/*
 * Dagger factory that builds a ContentDownloader from three request types (for notifications, HTML
 * messaging and value propositions), a failures storage and Settings. The constructor or create()
 * captures the providers. get() resolves all five and passes them to newInstance, which calls the
 * ContentDownloader constructor in the same order. The factory holds no state beyond these
 * providers.
 */
package com.avast.android.campaigns.internal;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.http.HtmlMessagingRequest;
import com.avast.android.campaigns.internal.http.NotificationRequest;
import com.avast.android.campaigns.internal.http.ValuePropositionRequest;
import com.avast.android.campaigns.internal.http.failures.FailuresStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata: the component wraps this factory so that one ContentDownloader is
 * shared, even though get() itself always constructs a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ContentDownloader_Factory implements Factory<ContentDownloader> {
  private final Provider<NotificationRequest> notificationRequestProvider;

  private final Provider<HtmlMessagingRequest> htmlMessagingRequestProvider;

  // The parameter is named failureStorage while the type is FailuresStorage. Dagger matches the
  // binding by type, so the name mismatch has no effect.
  private final Provider<FailuresStorage> failureStorageProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ValuePropositionRequest> valuePropositionRequestProvider;

  public ContentDownloader_Factory(Provider<NotificationRequest> notificationRequestProvider,
      Provider<HtmlMessagingRequest> htmlMessagingRequestProvider,
      Provider<FailuresStorage> failureStorageProvider, Provider<Settings> settingsProvider,
      Provider<ValuePropositionRequest> valuePropositionRequestProvider) {
    this.notificationRequestProvider = notificationRequestProvider;
    this.htmlMessagingRequestProvider = htmlMessagingRequestProvider;
    this.failureStorageProvider = failureStorageProvider;
    this.settingsProvider = settingsProvider;
    this.valuePropositionRequestProvider = valuePropositionRequestProvider;
  }

  @Override
  public ContentDownloader get() {
    // Providers resolve in argument order: notification request, HTML request, failure storage,
    // settings, then the value-proposition request.
    return newInstance(notificationRequestProvider.get(), htmlMessagingRequestProvider.get(), failureStorageProvider.get(), settingsProvider.get(), valuePropositionRequestProvider.get());
  }

  public static ContentDownloader_Factory create(
      Provider<NotificationRequest> notificationRequestProvider,
      Provider<HtmlMessagingRequest> htmlMessagingRequestProvider,
      Provider<FailuresStorage> failureStorageProvider, Provider<Settings> settingsProvider,
      Provider<ValuePropositionRequest> valuePropositionRequestProvider) {
    return new ContentDownloader_Factory(notificationRequestProvider, htmlMessagingRequestProvider, failureStorageProvider, settingsProvider, valuePropositionRequestProvider);
  }

  // Arguments are forwarded by position. The three request types are distinct, so reordering them
  // fails to compile instead of mixing them up.
  public static ContentDownloader newInstance(NotificationRequest notificationRequest,
      HtmlMessagingRequest htmlMessagingRequest, FailuresStorage failureStorage, Settings settings,
      ValuePropositionRequest valuePropositionRequest) {
    return new ContentDownloader(notificationRequest, htmlMessagingRequest, failureStorage, settings, valuePropositionRequest);
  }
}
