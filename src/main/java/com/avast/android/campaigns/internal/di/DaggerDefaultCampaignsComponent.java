/*
 * Builds the campaigns object graph from three caller-supplied roots (an Android Context, a
 * CampaignsConfig and a dynamic ConfigProvider) and hands its members out through
 * DefaultCampaignsComponent. factory() returns a Factory whose create null-checks the roots and
 * constructs DefaultCampaignsComponentImpl. Its constructor wires every provider field in five
 * initialize steps that must run in order, because later steps read fields set by earlier ones.
 * Providers wrapped in DoubleCheck build one shared instance per component, such as Settings, the
 * database, EventRepository and the show-screen Channel, while unwrapped providers build a new
 * object on each get. ProviderSubcomponentImpl adds purchase-history and offers providers on top
 * of this graph and injects MessagingWebView instances.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.AccountEmailProvider;
import com.avast.android.campaigns.CampaignsTrackingNotificationEventListener;
import com.avast.android.campaigns.CampaignsTrackingNotificationEventListener_Factory;
import com.avast.android.campaigns.LicensingStageProvider;
import com.avast.android.campaigns.TypedScreenRequestKeyResult;
import com.avast.android.campaigns.campaigns.CampaignEvaluator;
import com.avast.android.campaigns.campaigns.CampaignEvaluator_Factory;
import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.campaigns.CampaignsManager_Factory;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.CountryProvider;
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler;
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler_Factory;
import com.avast.android.campaigns.config.persistence.RemoteConfigRepository;
import com.avast.android.campaigns.config.persistence.RemoteConfigRepository_Factory;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.config.persistence.Settings_Factory;
import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository;
import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository_Factory;
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository;
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository_Factory;
import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsFileDataSource;
import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsFileDataSource_Factory;
import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsFileDataSource;
import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsFileDataSource_Factory;
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefaultDefinitionsSettingsToFileMigration;
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefaultDefinitionsSettingsToFileMigration_Factory;
import com.avast.android.campaigns.config.persistence.keys.repository.CampaignKeysRepository;
import com.avast.android.campaigns.config.persistence.keys.repository.CampaignKeysRepository_Factory;
import com.avast.android.campaigns.config.persistence.keys.repository.MessagingKeysRepository;
import com.avast.android.campaigns.config.persistence.keys.repository.MessagingKeysRepository_Factory;
import com.avast.android.campaigns.config.persistence.keys.source.CampaignKeysLocalDataSource;
import com.avast.android.campaigns.config.persistence.keys.source.CampaignKeysLocalDataSource_Factory;
import com.avast.android.campaigns.config.persistence.keys.source.MessagingKeysLocalDataSource;
import com.avast.android.campaigns.config.persistence.keys.source.MessagingKeysLocalDataSource_Factory;
import com.avast.android.campaigns.constraints.ConstraintEvaluator;
import com.avast.android.campaigns.constraints.ConstraintEvaluator_Factory;
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter;
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter_Factory;
import com.avast.android.campaigns.constraints.resolvers.AutoRenewalResolver;
import com.avast.android.campaigns.constraints.resolvers.AutoRenewalResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver;
import com.avast.android.campaigns.constraints.resolvers.DateResolver;
import com.avast.android.campaigns.constraints.resolvers.DateResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceFirstLaunchResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceFirstLaunchResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceInstallResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysSinceInstallResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.DaysToLicenseExpireResolver;
import com.avast.android.campaigns.constraints.resolvers.DaysToLicenseExpireResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.DiscountResolver;
import com.avast.android.campaigns.constraints.resolvers.DiscountResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.FeaturesResolver;
import com.avast.android.campaigns.constraints.resolvers.FeaturesResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.HasExpiredLicenseResolver;
import com.avast.android.campaigns.constraints.resolvers.HasExpiredLicenseResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.HasNotUsedTrialResolver;
import com.avast.android.campaigns.constraints.resolvers.HasNotUsedTrialResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.InstallAppResolver;
import com.avast.android.campaigns.constraints.resolvers.InstallAppResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.LibraryVersionResolver;
import com.avast.android.campaigns.constraints.resolvers.LibraryVersionResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.LicenseAgeResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseAgeResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.LicenseDurationResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseDurationResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.LicenseStateResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseStateResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.LicenseTypeResolver;
import com.avast.android.campaigns.constraints.resolvers.LicenseTypeResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.MobileLicenseTypeResolver;
import com.avast.android.campaigns.constraints.resolvers.MobileLicenseTypeResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.NotificationDaysAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationDaysAfterEventResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventCountResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventCountResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventExistsResolver;
import com.avast.android.campaigns.constraints.resolvers.NotificationEventExistsResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.OlpFeatureSetIdResolver;
import com.avast.android.campaigns.constraints.resolvers.OlpFeatureSetIdResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.OlpSkuResolver;
import com.avast.android.campaigns.constraints.resolvers.OlpSkuResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.OtherAppsFeaturesResolver;
import com.avast.android.campaigns.constraints.resolvers.OtherAppsFeaturesResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.RecurringLicensesResolver;
import com.avast.android.campaigns.constraints.resolvers.RecurringLicensesResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.SecurityPatchResolver;
import com.avast.android.campaigns.constraints.resolvers.SecurityPatchResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.SqlExpressionConstraintResolver;
import com.avast.android.campaigns.constraints.resolvers.SqlExpressionConstraintResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.UniversalDaysAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalDaysAfterEventResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.UniversalEventCountResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalEventCountResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.UniversalHoursAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalHoursAfterEventResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.UniversalMinutesAfterEventResolver;
import com.avast.android.campaigns.constraints.resolvers.UniversalMinutesAfterEventResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.VersionCodeResolver;
import com.avast.android.campaigns.constraints.resolvers.VersionCodeResolver_Factory;
import com.avast.android.campaigns.constraints.resolvers.VersionNameResolver;
import com.avast.android.campaigns.constraints.resolvers.VersionNameResolver_Factory;
import com.avast.android.campaigns.db.CampaignsDatabase;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignMessagingTracker_Factory;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel_HtmlCampaignFragmentTrackerFactory_Impl;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlMessagingWebViewReloader;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlMessagingWebViewReloader_Factory;
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionDefaultTracker;
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionDefaultTracker_Factory;
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel;
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel_Factory;
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel_Factory_Impl;
import com.avast.android.campaigns.internal.ABTestManager;
import com.avast.android.campaigns.internal.ABTestManager_Factory;
import com.avast.android.campaigns.internal.ApplicationVersionEvaluationManager;
import com.avast.android.campaigns.internal.ApplicationVersionEvaluationManager_Factory;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.CampaignsCore_Factory;
import com.avast.android.campaigns.internal.ContentDownloader;
import com.avast.android.campaigns.internal.ContentDownloader_Factory;
import com.avast.android.campaigns.internal.FileCache;
import com.avast.android.campaigns.internal.FileCacheMigrationHelper;
import com.avast.android.campaigns.internal.FileCacheMigrationHelper_Factory;
import com.avast.android.campaigns.internal.FileCache_Factory;
import com.avast.android.campaigns.internal.InstallationAgeSource;
import com.avast.android.campaigns.internal.InstallationAgeSource_Factory;
import com.avast.android.campaigns.internal.MessagingScreenFragmentProvider;
import com.avast.android.campaigns.internal.MessagingScreenFragmentProvider_Factory;
import com.avast.android.campaigns.internal.cache.CacheValidator;
import com.avast.android.campaigns.internal.cache.CacheValidator_Factory;
import com.avast.android.campaigns.internal.cache.CacheValidityResolver;
import com.avast.android.campaigns.internal.cache.CacheValidityResolver_Factory;
import com.avast.android.campaigns.internal.core.CampaignsUpdater;
import com.avast.android.campaigns.internal.core.CampaignsUpdater_Factory;
import com.avast.android.campaigns.internal.core.FileSystem;
import com.avast.android.campaigns.internal.core.FileSystem_Factory;
import com.avast.android.campaigns.internal.core.MessagingFragmentDispatcher;
import com.avast.android.campaigns.internal.core.MessagingFragmentDispatcher_Factory;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.internal.event.data.EventRepository_Factory;
import com.avast.android.campaigns.internal.event.data.room.CampaignEventRoomDataSource;
import com.avast.android.campaigns.internal.event.data.room.CampaignEventRoomDataSource_Factory;
import com.avast.android.campaigns.internal.event.reporter.DefaultEventReporter;
import com.avast.android.campaigns.internal.event.reporter.DefaultEventReporter_Factory;
import com.avast.android.campaigns.internal.event.reporter.EventReporter;
import com.avast.android.campaigns.internal.executors.SequentialExecutor;
import com.avast.android.campaigns.internal.executors.SequentialExecutor_Factory;
import com.avast.android.campaigns.internal.http.ClientParamsHelper;
import com.avast.android.campaigns.internal.http.ClientParamsHelper_Factory;
import com.avast.android.campaigns.internal.http.HtmlMessagingRequest;
import com.avast.android.campaigns.internal.http.HtmlMessagingRequest_Factory;
import com.avast.android.campaigns.internal.http.NotificationRequest;
import com.avast.android.campaigns.internal.http.NotificationRequest_Factory;
import com.avast.android.campaigns.internal.http.ResourceRequest;
import com.avast.android.campaigns.internal.http.ResourceRequest_Factory;
import com.avast.android.campaigns.internal.http.ValuePropositionRequest;
import com.avast.android.campaigns.internal.http.ValuePropositionRequest_Factory;
import com.avast.android.campaigns.internal.http.failures.FailuresDBStorage;
import com.avast.android.campaigns.internal.http.failures.FailuresDBStorage_Factory;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository_Factory;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataRoomDataSource;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataRoomDataSource_Factory;
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository;
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository_Factory;
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataRoomDataSource;
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataRoomDataSource_Factory;
import com.avast.android.campaigns.internal.measurement.DefaultCampaignMeasurementManager;
import com.avast.android.campaigns.internal.measurement.DefaultCampaignMeasurementManager_Factory;
import com.avast.android.campaigns.internal.offers.CachedGoogleSubscriptionOffersRepository;
import com.avast.android.campaigns.internal.offers.CachedGoogleSubscriptionOffersRepository_Factory;
import com.avast.android.campaigns.internal.security.OSSecurityPatchProvider;
import com.avast.android.campaigns.internal.security.OSSecurityPatchProvider_Factory;
import com.avast.android.campaigns.internal.web.BaseCampaignsWebViewClientFactory;
import com.avast.android.campaigns.internal.web.BaseCampaignsWebViewClientFactory_Impl;
import com.avast.android.campaigns.internal.web.BaseCampaignsWebViewClient_Factory;
import com.avast.android.campaigns.internal.web.IpmApi;
import com.avast.android.campaigns.internal.web.MessagingWebView;
import com.avast.android.campaigns.internal.web.MessagingWebView_MembersInjector;
import com.avast.android.campaigns.internal.web.actions.PageActionParser;
import com.avast.android.campaigns.internal.web.actions.PageActionParser_Factory;
import com.avast.android.campaigns.messaging.MessagingEvaluator;
import com.avast.android.campaigns.messaging.MessagingEvaluator_Factory;
import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.campaigns.messaging.MessagingManager_Factory;
import com.avast.android.campaigns.messaging.MessagingScheduler;
import com.avast.android.campaigns.messaging.MessagingScheduler_Factory;
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager;
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager_Factory;
import com.avast.android.campaigns.messaging.notification.Notifications;
import com.avast.android.campaigns.messaging.notification.Notifications_Factory;
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider;
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider;
import com.avast.android.campaigns.scheduling.work.NotificationWork;
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWork;
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWork_Factory;
import com.avast.android.campaigns.tracking.ExperimentationEventFactory;
import com.avast.android.campaigns.tracking.ExperimentationEventFactory_Factory;
import com.avast.android.campaigns.valueproposition.ValuePropositionManager;
import com.avast.android.campaigns.valueproposition.ValuePropositionManager_Factory;
import com.avast.android.notifications.api.TrackingNotificationManager;
import com.avast.android.notifications.safeguard.api.SafeguardFilter;
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;
import com.avast.android.utils.config.ConfigProvider;
import com.rendavia.mobile.params.ClientParamsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.StringFormat;

import okhttp3.OkHttpClient;

/**
 * The suppressed unchecked and rawtypes warnings cover the raw Provider casts used throughout,
 * where a provider typed for a concrete class is handed to a factory or map whose declared
 * provider type differs; the cast changes only the static type and passes the same provider
 * object.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDefaultCampaignsComponent {
  // Private and empty, so the class is never instantiated; callers reach a component only through
  // the static factory() method.
  private DaggerDefaultCampaignsComponent() {
  }

  // Each call returns a new Factory, but Factory holds no fields, so its identity carries no
  // meaning. All state lives in the component that its create call returns.
  public static DefaultCampaignsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DefaultCampaignsComponent.Factory {
    /**
     * Each create call returns an independent component with its own singletons. Two calls give
     * two Settings objects, two database providers and two EventRepository instances, with nothing
     * shared between them.
     */
    @Override
    public DefaultCampaignsComponent create(Context context, CampaignsConfig campaignsConfig,
        ConfigProvider<?> dynamicConfigProvider) {
      // Preconditions.checkNotNull throws NullPointerException on a null root, so a missing
      // argument fails here rather than later, inside some factory's get deep in the graph.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(campaignsConfig);
      Preconditions.checkNotNull(dynamicConfigProvider);
      return new DefaultCampaignsComponentImpl(context, campaignsConfig, dynamicConfigProvider);
    }
  }

  // Holds the parent component so that every subcomponent it creates draws shared objects, such as
  // the StringFormat provider and the measurement manager, from that one parent graph.
  private static final class ProviderSubcomponentFactory implements ProviderSubcomponent.Factory {
    private final DefaultCampaignsComponentImpl defaultCampaignsComponentImpl;

    private ProviderSubcomponentFactory(DefaultCampaignsComponentImpl defaultCampaignsComponentImpl) {
      this.defaultCampaignsComponentImpl = defaultCampaignsComponentImpl;
    }

    @Override
    public ProviderSubcomponent create(PurchaseHistoryProvider purchaseHistoryProvider,
        SubscriptionOffersProvider offersProvider) {
      // Both arguments must be non-null. Each call builds a new ProviderSubcomponentImpl with its
      // own parser and web-view-client provider chain, while the parent's cached objects stay
      // shared across every subcomponent made this way.
      Preconditions.checkNotNull(purchaseHistoryProvider);
      Preconditions.checkNotNull(offersProvider);
      return new ProviderSubcomponentImpl(defaultCampaignsComponentImpl, purchaseHistoryProvider, offersProvider);
    }
  }

  // Child graph that adds two caller-supplied providers to the parent. It owns only the parser and
  // web-view-client chain and reads everything else, such as the dispatcher, StringFormat and
  // measurement manager, from the parent component.
  private static final class ProviderSubcomponentImpl implements ProviderSubcomponent {
    private final DefaultCampaignsComponentImpl defaultCampaignsComponentImpl;

    private final ProviderSubcomponentImpl providerSubcomponentImpl = this;

    private final PurchaseHistoryProvider purchaseHistoryProvider;

    private final SubscriptionOffersProvider offersProvider;

    /**
     * Unscoped: each get builds a new PageActionParser around the parent's StringFormat provider,
     * which the parent caches with SingleCheck.
     */
    private Provider<PageActionParser> pageActionParserProvider;

    /**
     * Kept as the concrete factory type rather than a Provider, because the factory-provider
     * wrapper in the next field is created from this exact object in initialize.
     */
    private BaseCampaignsWebViewClient_Factory baseCampaignsWebViewClientProvider;

    /**
     * Provider of the BaseCampaignsWebViewClientFactory interface; injectMessagingWebView calls
     * get on it for every view it injects.
     */
    private Provider<BaseCampaignsWebViewClientFactory> baseCampaignsWebViewClientFactoryProvider;

    private ProviderSubcomponentImpl(DefaultCampaignsComponentImpl defaultCampaignsComponentImpl,
        PurchaseHistoryProvider purchaseHistoryProviderParam,
        SubscriptionOffersProvider offersProviderParam) {
      this.defaultCampaignsComponentImpl = defaultCampaignsComponentImpl;
      this.purchaseHistoryProvider = purchaseHistoryProviderParam;
      this.offersProvider = offersProviderParam;
      // Runs after the three fields are assigned. It reads the parent's
      // provideStringFormatProvider, which the parent set in its own first initialize step, so it
      // needs a fully constructed parent. providerSubcomponentFactory() can only be called on such
      // a parent.
      initialize(purchaseHistoryProviderParam, offersProviderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseHistoryProvider purchaseHistoryProviderParam,
        final SubscriptionOffersProvider offersProviderParam) {
      // The three assignments depend on each other in sequence: the client factory takes the
      // parser provider, and the interface-level factory provider takes the client factory.
      // Reordering them would pass a null field into the next create call.
      this.pageActionParserProvider = PageActionParser_Factory.create(defaultCampaignsComponentImpl.provideStringFormatProvider);
      this.baseCampaignsWebViewClientProvider = BaseCampaignsWebViewClient_Factory.create(pageActionParserProvider);
      this.baseCampaignsWebViewClientFactoryProvider = BaseCampaignsWebViewClientFactory_Impl.createFactoryProvider(baseCampaignsWebViewClientProvider);
    }

    /**
     * Returns the exact object passed to create, neither wrapped nor replaced. Within this class
     * nothing else reads this field.
     */
    @Override
    public PurchaseHistoryProvider purchaseHistoryProvider() {
      return purchaseHistoryProvider;
    }

    /**
     * The same object is also injected into every MessagingWebView, so callers of this accessor
     * and all injected web views share one offers provider.
     */
    @Override
    public SubscriptionOffersProvider subscriptionOffersProvider() {
      return offersProvider;
    }

    /**
     * Field-injects a view that was constructed elsewhere; the view's injected members are unset
     * until this call has returned.
     */
    @Override
    public void inject(MessagingWebView baseCampaignsWebView) {
      injectMessagingWebView(baseCampaignsWebView);
    }

    /**
     * Sets five members in turn. The client factory comes from this subcomponent's provider. The
     * dispatcher is fetched from the config module anew on every injection, with no caching. The
     * measurement manager is the parent's single DoubleCheck instance, the offers provider is this
     * subcomponent's own argument, and the StringFormat comes from the parent. Returns the same
     * instance it was given.
     */
    private MessagingWebView injectMessagingWebView(MessagingWebView instance) {
      MessagingWebView_MembersInjector.injectWebViewFactory(instance, baseCampaignsWebViewClientFactoryProvider.get());
      MessagingWebView_MembersInjector.injectDispatcher(instance, defaultCampaignsComponentImpl.namedCoroutineDispatcher());
      MessagingWebView_MembersInjector.injectCampaignMeasurementManager(instance, defaultCampaignsComponentImpl.defaultCampaignMeasurementManagerProvider.get());
      MessagingWebView_MembersInjector.injectSubscriptionOffersProvider(instance, offersProvider);
      MessagingWebView_MembersInjector.injectStringFormat(instance, defaultCampaignsComponentImpl.provideStringFormatProvider.get());
      return instance;
    }
  }

  // Owns the whole graph for one create call. Each provider field is assigned once during
  // construction and never reassigned; the only later change is the delegate that initialize4
  // fills into messagingManagerProvider.
  private static final class DefaultCampaignsComponentImpl implements DefaultCampaignsComponent {
    private final DefaultCampaignsComponentImpl defaultCampaignsComponentImpl = this;

    /**
     * Holds the same Context as the raw field below. This wrapper feeds factory-based providers,
     * while the raw field serves direct constructor calls such as installAppResolver().
     */
    private Provider<Context> contextProvider;

    private final Context context;

    /**
     * Holds the same CampaignsConfig as the raw field below. Most ConfigModule factories read it
     * through this provider, while trackerOfDomainEvent() and namedCoroutineDispatcher() call the
     * module with the raw field.
     */
    private Provider<CampaignsConfig> campaignsConfigProvider;

    private final CampaignsConfig campaignsConfig;

    /**
     * SingleCheck caches the first StringFormat it creates, so one instance normally serves
     * Settings, FileCache, IpmApi, the requests and the web views. Unlike DoubleCheck it takes no
     * lock, so concurrent first calls may each build one.
     */
    private Provider<StringFormat> provideStringFormatProvider;

    /**
     * DoubleCheck-cached, so EventRepository, DefaultEventReporter, CampaignsUpdater and
     * CampaignsCore all receive the same SequentialExecutor instance.
     */
    private Provider<SequentialExecutor> sequentialExecutorProvider;

    /**
     * Assigned in initialize4 and read only by CampaignsCore in initialize5.
     */
    private Provider<ConfigProvider<?>> dynamicConfigProvider;

    private Provider<FileCacheMigrationHelper> fileCacheMigrationHelperProvider;

    /**
     * Unscoped, but in practice built once: its only consumer is EventRepository, which is
     * DoubleCheck-cached and so calls get on it just once.
     */
    private Provider<CampaignEventRoomDataSource> campaignEventRoomDataSourceProvider;

    /**
     * The single EventRepository of this component. It backs 24 of the 31 constraint resolvers as
     * well as client params, the campaigns core, the notifications and the event reporter, so
     * every one of them reads the same event store.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * The single Settings instance. The database, the IPM URL, the definitions migration and most
     * managers and requests are built from it, so it is usually the first service created.
     */
    private Provider<Settings> settingsProvider;

    private Provider<MessagingMetadataRoomDataSource> messagingMetadataRoomDataSourceProvider;

    private Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

    private Provider<ResourcesMetadataRoomDataSource> resourcesMetadataRoomDataSourceProvider;

    private Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProvider;

    /**
     * The single FileCache, shared by Notifications, every request type, the migration helper,
     * CampaignsUpdater and ValuePropositionManager.
     */
    private Provider<FileCache> fileCacheProvider;

    private Provider<SqlExpressionConstraintResolver> sqlExpressionConstraintResolverProvider;

    private Provider<DaysSinceFirstLaunchResolver> daysSinceFirstLaunchResolverProvider;

    private Provider<DaysSinceInstallResolver> daysSinceInstallResolverProvider;

    private Provider<FeaturesResolver> featuresResolverProvider;

    private Provider<OtherAppsFeaturesResolver> otherAppsFeaturesResolverProvider;

    private Provider<InstallAppResolver> installAppResolverProvider;

    private Provider<VersionCodeResolver> versionCodeResolverProvider;

    private Provider<VersionNameResolver> versionNameResolverProvider;

    private Provider<UniversalDaysAfterEventResolver> universalDaysAfterEventResolverProvider;

    private Provider<UniversalHoursAfterEventResolver> universalHoursAfterEventResolverProvider;

    private Provider<UniversalMinutesAfterEventResolver> universalMinutesAfterEventResolverProvider;

    private Provider<UniversalEventCountResolver> universalEventCountResolverProvider;

    private Provider<LicenseTypeResolver> licenseTypeResolverProvider;

    private Provider<LicenseDurationResolver> licenseDurationResolverProvider;

    private Provider<DaysToLicenseExpireResolver> daysToLicenseExpireResolverProvider;

    private Provider<AutoRenewalResolver> autoRenewalResolverProvider;

    private Provider<DiscountResolver> discountResolverProvider;

    private Provider<HasExpiredLicenseResolver> hasExpiredLicenseResolverProvider;

    private Provider<NotificationDaysAfterEventResolver> notificationDaysAfterEventResolverProvider;

    private Provider<NotificationEventCountResolver> notificationEventCountResolverProvider;

    private Provider<NotificationEventExistsResolver> notificationEventExistsResolverProvider;

    private Provider<RecurringLicensesResolver> recurringLicensesResolverProvider;

    private Provider<MobileLicenseTypeResolver> mobileLicenseTypeResolverProvider;

    private Provider<LicenseAgeResolver> licenseAgeResolverProvider;

    private Provider<LicenseStateResolver> licenseStateResolverProvider;

    private Provider<OlpSkuResolver> olpSkuResolverProvider;

    private Provider<OlpFeatureSetIdResolver> olpFeatureSetIdResolverProvider;

    private Provider<SecurityPatchResolver> securityPatchResolverProvider;

    /**
     * MapFactory provider: each get builds a new map by calling get on every entry's provider. The
     * resolver providers are unscoped, so every map it returns holds newly built resolver objects.
     */
    private Provider<Map<String, ConstraintResolver<?>>> mapOfStringAndConstraintResolverOfProvider;

    /**
     * Unscoped. Each get builds a new ConstraintEvaluator with a new resolver map, but its
     * consumers here are CampaignEvaluator and MessagingEvaluator, which end up inside cached
     * managers.
     */
    private Provider<ConstraintEvaluator> constraintEvaluatorProvider;

    private Provider<CampaignEvaluator> campaignEvaluatorProvider;

    private Provider<FiredNotificationsManager> firedNotificationsManagerProvider;

    private Provider<FileSystem> fileSystemProvider;

    private Provider<DefinitionsFileRemovalHandler> definitionsFileRemovalHandlerProvider;

    private Provider<Tracker<DomainEvent>> provideEventTrackerProvider;

    private Provider<DefaultDefinitionsSettingsToFileMigration> defaultDefinitionsSettingsToFileMigrationProvider;

    private Provider<CampaignKeysLocalDataSource> campaignKeysLocalDataSourceProvider;

    private Provider<CampaignKeysRepository> campaignKeysRepositoryProvider;

    /**
     * The single CampaignsManager, shared by Notifications, the messaging parts, CampaignsUpdater,
     * CampaignsCore and the event reporter.
     */
    private Provider<CampaignsManager> campaignsManagerProvider;

    private Provider<SafeguardFilter> provideSafeguardFilterProvider;

    private Provider<PurchaseTrackingFunnel> provideTrackingFunnelProvider;

    private Provider<InstallationAgeSource> installationAgeSourceProvider;

    private Provider<LicensingStageProvider> provideLicensingStageProvider;

    private Provider<ExperimentationEventFactory> experimentationEventFactoryProvider;

    private Provider<TrackingNotificationManager> provideTrackingNotificationManagerProvider;

    private Provider<Notifications> notificationsProvider;

    /**
     * One Channel per component, shared by MessagingScheduler, CampaignsCore and the HTML
     * messaging tracker, so all three use the same channel object.
     */
    private Provider<Channel<TypedScreenRequestKeyResult>> provideShowScreenChannelProvider;

    private Provider<MessagingFragmentDispatcher> messagingFragmentDispatcherProvider;

    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<CoroutineDispatcher> provideCoroutineDispatcherProvider;

    /**
     * One measurement manager, handed to MessagingScreenFragmentProvider, the HTML tracker and
     * every injected MessagingWebView.
     */
    private Provider<DefaultCampaignMeasurementManager> defaultCampaignMeasurementManagerProvider;

    private Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider;

    private Provider<MessagingScheduler> messagingSchedulerProvider;

    private Provider<MessagingEvaluator> messagingEvaluatorProvider;

    private Provider<FailuresDBStorage> failuresDBStorageProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<String> provideIpmUrlProvider;

    private Provider<IpmApi> provideIpmApiProvider;

    private Provider<ResourceRequest> resourceRequestProvider;

    private Provider<ABTestManager> aBTestManagerProvider;

    private Provider<CampaignsDatabase> provideCampaignsDatabaseProvider;

    private Provider<CountryProvider> provideCountryProvider;

    private Provider<AccountEmailProvider> provideAccountEmailProvider;

    private Provider<ClientParamsProvider> provideClientParamsProvider;

    private Provider<ClientParamsHelper> clientParamsHelperProvider;

    private Provider<NotificationRequest> notificationRequestProvider;

    private Provider<HtmlMessagingRequest> htmlMessagingRequestProvider;

    private Provider<ValuePropositionRequest> valuePropositionRequestProvider;

    private Provider<ContentDownloader> contentDownloaderProvider;

    private Provider<MessagingKeysLocalDataSource> messagingKeysLocalDataSourceProvider;

    private Provider<MessagingKeysRepository> messagingKeysRepositoryProvider;

    /**
     * Declared as Provider but holds a DelegateFactory from initialize3, whose delegate stays
     * empty until initialize4.
     */
    private Provider<MessagingManager> messagingManagerProvider;

    private Provider<ResourcesDownloadWork> resourcesDownloadWorkProvider;

    private Provider<CampaignsDefinitionsFileDataSource> campaignsDefinitionsFileDataSourceProvider;

    private Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider;

    private Provider<MessagingDefinitionsFileDataSource> messagingDefinitionsFileDataSourceProvider;

    private Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider;

    private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    private Provider<DefaultEventReporter> defaultEventReporterProvider;

    private Provider<CampaignsTrackingNotificationEventListener> campaignsTrackingNotificationEventListenerProvider;

    private Provider<ConstraintConverter> constraintConverterProvider;

    private Provider<CacheValidityResolver> cacheValidityResolverProvider;

    private Provider<CacheValidator> cacheValidatorProvider;

    private Provider<CampaignsUpdater> campaignsUpdaterProvider;

    private Provider<ApplicationVersionEvaluationManager> applicationVersionEvaluationManagerProvider;

    private Provider<CampaignsCore> campaignsCoreProvider;

    private Provider<CachedGoogleSubscriptionOffersRepository> cachedGoogleSubscriptionOffersRepositoryProvider;

    /**
     * Kept as the concrete factory type because the fragment-tracker factory provider is built
     * from this exact object in initialize5.
     */
    private HtmlCampaignMessagingTracker_Factory htmlCampaignMessagingTrackerProvider;

    private Provider<HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory> htmlCampaignFragmentTrackerFactoryProvider;

    private Provider<ValuePropositionDefaultTracker> valuePropositionDefaultTrackerProvider;

    private Provider<ValuePropositionManager> valuePropositionManagerProvider;

    /**
     * Kept as the concrete factory type for the same reason: factoryProvider wraps this object in
     * initialize5.
     */
    private ValuePropositionViewModel_Factory valuePropositionViewModelProvider;

    private Provider<ValuePropositionViewModel.Factory> factoryProvider;

    private Provider<HtmlMessagingWebViewReloader> htmlMessagingWebViewReloaderProvider;

    /**
     * The five steps must run in this order. Each one reads fields the earlier ones assigned:
     * initialize2 passes eventRepositoryProvider from initialize into each license resolver, and
     * initialize5 reads campaignsUpdaterProvider from initialize4. No campaigns service is
     * constructed here; the providers only store references and build objects on their first get.
     */
    private DefaultCampaignsComponentImpl(Context contextParam, CampaignsConfig campaignsConfigParam,
        ConfigProvider<?> dynamicConfigProviderParam) {
      this.context = contextParam;
      this.campaignsConfig = campaignsConfigParam;
      initialize(contextParam, campaignsConfigParam, dynamicConfigProviderParam);
      initialize2(contextParam, campaignsConfigParam, dynamicConfigProviderParam);
      initialize3(contextParam, campaignsConfigParam, dynamicConfigProviderParam);
      initialize4(contextParam, campaignsConfigParam, dynamicConfigProviderParam);
      initialize5(contextParam, campaignsConfigParam, dynamicConfigProviderParam);

    }

    /**
     * First step: the roots and the storage layer. Settings needs Context and StringFormat, the
     * database needs Settings, and the Room data sources need the database. Moving any line above
     * the provider it reads would hand that factory a null field, which would fail only on a later
     * get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam, final CampaignsConfig campaignsConfigParam,
        final ConfigProvider<?> dynamicConfigProviderParam) {
      // InstanceFactory always returns this same Context, already null-checked in Factory.create.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideStringFormatProvider = SingleCheck.provider(JsonModule_ProvideStringFormatFactory.create());
      // DoubleCheck makes Settings a per-component singleton. Its first get locks and builds the
      // object; every later get returns the cached instance.
      this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(contextProvider, provideStringFormatProvider));
      // Building the database calls get on settingsProvider, so the first request for the database
      // also creates Settings if nothing has yet.
      this.provideCampaignsDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideCampaignsDatabaseFactory.create(contextProvider, settingsProvider));
      this.campaignEventRoomDataSourceProvider = CampaignEventRoomDataSource_Factory.create(provideCampaignsDatabaseProvider);
      this.sequentialExecutorProvider = DoubleCheck.provider(SequentialExecutor_Factory.create());
      // The raw cast passes the unscoped Room data-source provider as is; because EventRepository
      // is cached, that data source is constructed only when the repository first is.
      this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create((javax.inject.Provider) campaignEventRoomDataSourceProvider, settingsProvider, provideStringFormatProvider, sequentialExecutorProvider));
      this.campaignsConfigProvider = InstanceFactory.create(campaignsConfigParam);
      // Unscoped: each get asks the config module again, using the CampaignsConfig from the
      // provider above.
      this.provideTrackingNotificationManagerProvider = ConfigModule_ProvideTrackingNotificationManagerFactory.create(campaignsConfigProvider);
      this.messagingMetadataRoomDataSourceProvider = MessagingMetadataRoomDataSource_Factory.create(provideCampaignsDatabaseProvider);
      this.messagingMetadataRepositoryProvider = DoubleCheck.provider(MessagingMetadataRepository_Factory.create((javax.inject.Provider) messagingMetadataRoomDataSourceProvider));
      this.resourcesMetadataRoomDataSourceProvider = ResourcesMetadataRoomDataSource_Factory.create(provideCampaignsDatabaseProvider);
      // The local holds the same provider that the next line stores in the field; FileCache below
      // receives it through the local.
      Provider<ResourcesMetadataRepository> resourcesMetadataRepositoryProviderLocal = DoubleCheck.provider(ResourcesMetadataRepository_Factory.create((javax.inject.Provider) resourcesMetadataRoomDataSourceProvider));
      this.resourcesMetadataRepositoryProvider = resourcesMetadataRepositoryProviderLocal;
      this.fileCacheProvider = DoubleCheck.provider(FileCache_Factory.create(contextProvider, provideStringFormatProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProviderLocal));
      // Unscoped resolver factories: each get makes a new resolver around the one cached
      // EventRepository, so creating resolvers often does not create further repositories.
      this.sqlExpressionConstraintResolverProvider = SqlExpressionConstraintResolver_Factory.create(eventRepositoryProvider);
      this.daysSinceFirstLaunchResolverProvider = DaysSinceFirstLaunchResolver_Factory.create(eventRepositoryProvider);
      this.daysSinceInstallResolverProvider = DaysSinceInstallResolver_Factory.create(eventRepositoryProvider);
      this.featuresResolverProvider = FeaturesResolver_Factory.create(eventRepositoryProvider);
      this.otherAppsFeaturesResolverProvider = OtherAppsFeaturesResolver_Factory.create(eventRepositoryProvider);
      // These three resolvers take the Context rather than event data; the other resolvers
      // assigned in this step all take eventRepositoryProvider.
      this.installAppResolverProvider = InstallAppResolver_Factory.create(contextProvider);
      this.versionCodeResolverProvider = VersionCodeResolver_Factory.create(contextProvider);
      this.versionNameResolverProvider = VersionNameResolver_Factory.create(contextProvider);
      this.universalDaysAfterEventResolverProvider = UniversalDaysAfterEventResolver_Factory.create(eventRepositoryProvider);
      this.universalHoursAfterEventResolverProvider = UniversalHoursAfterEventResolver_Factory.create(eventRepositoryProvider);
      this.universalMinutesAfterEventResolverProvider = UniversalMinutesAfterEventResolver_Factory.create(eventRepositoryProvider);
    }

    /**
     * Second step: finishes the resolver set, assembles the keyed resolver map, and builds the
     * evaluators and the definitions-migration pieces that later steps feed into the keys data
     * sources.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Context contextParam, final CampaignsConfig campaignsConfigParam,
        final ConfigProvider<?> dynamicConfigProviderParam) {
      this.universalEventCountResolverProvider = UniversalEventCountResolver_Factory.create(eventRepositoryProvider);
      this.licenseTypeResolverProvider = LicenseTypeResolver_Factory.create(eventRepositoryProvider);
      this.licenseDurationResolverProvider = LicenseDurationResolver_Factory.create(eventRepositoryProvider);
      this.daysToLicenseExpireResolverProvider = DaysToLicenseExpireResolver_Factory.create(eventRepositoryProvider);
      this.autoRenewalResolverProvider = AutoRenewalResolver_Factory.create(eventRepositoryProvider);
      this.discountResolverProvider = DiscountResolver_Factory.create(eventRepositoryProvider);
      this.hasExpiredLicenseResolverProvider = HasExpiredLicenseResolver_Factory.create(eventRepositoryProvider);
      this.notificationDaysAfterEventResolverProvider = NotificationDaysAfterEventResolver_Factory.create(eventRepositoryProvider);
      this.notificationEventCountResolverProvider = NotificationEventCountResolver_Factory.create(eventRepositoryProvider);
      this.notificationEventExistsResolverProvider = NotificationEventExistsResolver_Factory.create(eventRepositoryProvider);
      this.recurringLicensesResolverProvider = RecurringLicensesResolver_Factory.create(eventRepositoryProvider);
      this.mobileLicenseTypeResolverProvider = MobileLicenseTypeResolver_Factory.create(eventRepositoryProvider);
      this.licenseAgeResolverProvider = LicenseAgeResolver_Factory.create(eventRepositoryProvider);
      this.licenseStateResolverProvider = LicenseStateResolver_Factory.create(eventRepositoryProvider);
      this.olpSkuResolverProvider = OlpSkuResolver_Factory.create(eventRepositoryProvider);
      this.olpFeatureSetIdResolverProvider = OlpFeatureSetIdResolver_Factory.create(eventRepositoryProvider);
      // The OSSecurityPatchProvider factory is unscoped and takes no inputs, so each
      // security-patch resolver gets its own new patch provider.
      this.securityPatchResolverProvider = SecurityPatchResolver_Factory.create((javax.inject.Provider) OSSecurityPatchProvider_Factory.create());
      // Registers 31 resolvers under string keys, matching the expected size passed to builder.
      // Most take eventRepositoryProvider, three take the Context, and date, hasNotUsedTrial and
      // campaignLibraryVersion use factories with no inputs. provideConstraintResolvers repeats
      // the same 31 keys in the same order, so a key has to be added, renamed or removed in both
      // places, or the evaluator and the converter see a different set than callers of that
      // method.
      this.mapOfStringAndConstraintResolverOfProvider = MapFactory.<String, ConstraintResolver<?>>builder(31).put("RAW_SQL", (Provider) sqlExpressionConstraintResolverProvider).put("date", (Provider) DateResolver_Factory.create()).put("daysSinceFirstLaunch", (Provider) daysSinceFirstLaunchResolverProvider).put("daysSinceInstall", (Provider) daysSinceInstallResolverProvider).put("features", (Provider) featuresResolverProvider).put("otherAppsFeatures", (Provider) otherAppsFeaturesResolverProvider).put("installedApp", (Provider) installAppResolverProvider).put("internalVersion", (Provider) versionCodeResolverProvider).put("marketingVersion", (Provider) versionNameResolverProvider).put("daysAfter", (Provider) universalDaysAfterEventResolverProvider).put("hoursAfter", (Provider) universalHoursAfterEventResolverProvider).put("minutesAfter", (Provider) universalMinutesAfterEventResolverProvider).put("count", (Provider) universalEventCountResolverProvider).put("licenseType", (Provider) licenseTypeResolverProvider).put("licenseDuration", (Provider) licenseDurationResolverProvider).put("daysToLicenseExpire", (Provider) daysToLicenseExpireResolverProvider).put("autoRenewal", (Provider) autoRenewalResolverProvider).put("discount", (Provider) discountResolverProvider).put("hasExpiredLicense", (Provider) hasExpiredLicenseResolverProvider).put("notificationDaysAfter", (Provider) notificationDaysAfterEventResolverProvider).put("notificationEventCount", (Provider) notificationEventCountResolverProvider).put("notificationEventExists", (Provider) notificationEventExistsResolverProvider).put("recurringLicenses", (Provider) recurringLicensesResolverProvider).put("mobileLicenseType", (Provider) mobileLicenseTypeResolverProvider).put("licenseAge", (Provider) licenseAgeResolverProvider).put("licenseState", (Provider) licenseStateResolverProvider).put("hasNotUsedTrial", (Provider) HasNotUsedTrialResolver_Factory.create()).put("campaignLibraryVersion", (Provider) LibraryVersionResolver_Factory.create()).put("olpSku", (Provider) olpSkuResolverProvider).put("olpFeatureSetId", (Provider) olpFeatureSetIdResolverProvider).put("androidSecurityPatch", (Provider) securityPatchResolverProvider).build();
      // Each get builds a new ConstraintEvaluator and, through MapFactory, a fresh map of fresh
      // resolvers. ConstraintConverter in initialize4 reads the same map provider.
      this.constraintEvaluatorProvider = ConstraintEvaluator_Factory.create(mapOfStringAndConstraintResolverOfProvider);
      this.campaignEvaluatorProvider = CampaignEvaluator_Factory.create(constraintEvaluatorProvider);
      // Cached once and shared by CampaignsManager, Notifications and MessagingScheduler, so every
      // notification check works on one FiredNotificationsManager.
      this.firedNotificationsManagerProvider = DoubleCheck.provider(FiredNotificationsManager_Factory.create(settingsProvider));
      this.fileSystemProvider = FileSystem_Factory.create(contextProvider);
      // Unscoped: every consumer's get calls the config module again. Whether that returns the
      // same tracker depends on ConfigModule, not on this class.
      this.provideEventTrackerProvider = ConfigModule_ProvideEventTrackerFactory.create(campaignsConfigProvider);
      // Unscoped: the migration and each of the four keys and definitions data sources receive
      // their own DefinitionsFileRemovalHandler built around the tracker provider.
      this.definitionsFileRemovalHandlerProvider = DefinitionsFileRemovalHandler_Factory.create(provideEventTrackerProvider);
      // DoubleCheck-cached, so all four keys and definitions data sources share one migration
      // object. Its inputs (Settings, Context, StringFormat and the removal handler) are assigned
      // earlier in this step or in initialize.
      this.defaultDefinitionsSettingsToFileMigrationProvider = DoubleCheck.provider(DefaultDefinitionsSettingsToFileMigration_Factory.create(settingsProvider, contextProvider, provideStringFormatProvider, definitionsFileRemovalHandlerProvider));
    }

    /**
     * Third step: campaigns manager, notifications, messaging scheduler and the HTTP base.
     * messagingScreenFragmentProvider here needs messagingManagerProvider before MessagingManager
     * can be wired, so the DelegateFactory is created just ahead of it.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final Context contextParam, final CampaignsConfig campaignsConfigParam,
        final ConfigProvider<?> dynamicConfigProviderParam) {
      this.campaignKeysLocalDataSourceProvider = CampaignKeysLocalDataSource_Factory.create(provideStringFormatProvider, fileSystemProvider, definitionsFileRemovalHandlerProvider, (javax.inject.Provider) defaultDefinitionsSettingsToFileMigrationProvider);
      this.campaignKeysRepositoryProvider = CampaignKeysRepository_Factory.create(campaignKeysLocalDataSourceProvider);
      // Its CampaignEvaluator and CampaignKeysRepository are built only along with the cached
      // CampaignsManager, because no other field requests those two providers.
      this.campaignsManagerProvider = DoubleCheck.provider(CampaignsManager_Factory.create(campaignEvaluatorProvider, settingsProvider, firedNotificationsManagerProvider, campaignKeysRepositoryProvider, provideEventTrackerProvider));
      this.provideSafeguardFilterProvider = ConfigModule_ProvideSafeguardFilterFactory.create(campaignsConfigProvider);
      this.provideTrackingFunnelProvider = ConfigModule_ProvideTrackingFunnelFactory.create(campaignsConfigProvider);
      this.installationAgeSourceProvider = InstallationAgeSource_Factory.create(contextProvider);
      this.provideLicensingStageProvider = ConfigModule_ProvideLicensingStageProviderFactory.create(campaignsConfigProvider);
      this.experimentationEventFactoryProvider = ExperimentationEventFactory_Factory.create(campaignsConfigProvider, settingsProvider, installationAgeSourceProvider, provideLicensingStageProvider);
      // One Notifications instance, built from 13 providers, is shared by MessagingScheduler,
      // MessagingManager, CampaignsCore and every NotificationWork.
      this.notificationsProvider = DoubleCheck.provider(Notifications_Factory.create(provideTrackingNotificationManagerProvider, contextProvider, campaignsConfigProvider, fileCacheProvider, campaignsManagerProvider, provideSafeguardFilterProvider, firedNotificationsManagerProvider, provideTrackingFunnelProvider, eventRepositoryProvider, messagingMetadataRepositoryProvider, settingsProvider, experimentationEventFactoryProvider, provideEventTrackerProvider));
      // DoubleCheck with no inputs: the first get creates the Channel, and that object is handed
      // to every consumer.
      this.provideShowScreenChannelProvider = DoubleCheck.provider(ConfigModule_ProvideShowScreenChannelFactory.create());
      // Placeholder for a dependency cycle; the real provider is set in initialize4.
      this.messagingManagerProvider = new DelegateFactory<>();
      // Unscoped: each consumer's get asks the config module for the scope again, using the
      // CampaignsConfig provider.
      this.provideCoroutineScopeProvider = ConfigModule_ProvideCoroutineScopeFactory.create(campaignsConfigProvider);
      this.messagingFragmentDispatcherProvider = MessagingFragmentDispatcher_Factory.create(provideCoroutineScopeProvider, provideEventTrackerProvider);
      this.provideCoroutineDispatcherProvider = ConfigModule_ProvideCoroutineDispatcherFactory.create(campaignsConfigProvider);
      this.defaultCampaignMeasurementManagerProvider = DoubleCheck.provider(DefaultCampaignMeasurementManager_Factory.create(provideEventTrackerProvider, settingsProvider, provideCoroutineDispatcherProvider));
      // Receives messagingManagerProvider while it is still empty. This closes the cycle
      // MessagingManager -> MessagingScheduler -> MessagingScreenFragmentProvider ->
      // MessagingManager; all three are DoubleCheck-cached, so each is built once.
      this.messagingScreenFragmentProvider = DoubleCheck.provider(MessagingScreenFragmentProvider_Factory.create(contextProvider, campaignsConfigProvider, settingsProvider, messagingMetadataRepositoryProvider, eventRepositoryProvider, campaignsManagerProvider, messagingManagerProvider, messagingFragmentDispatcherProvider, (javax.inject.Provider) defaultCampaignMeasurementManagerProvider, provideEventTrackerProvider, provideCoroutineScopeProvider));
      // Takes the cached Notifications, the show-screen Channel and the screen-fragment provider,
      // so the scheduler and CampaignsCore work with the same instances of all three.
      this.messagingSchedulerProvider = DoubleCheck.provider(MessagingScheduler_Factory.create(eventRepositoryProvider, notificationsProvider, firedNotificationsManagerProvider, provideShowScreenChannelProvider, messagingScreenFragmentProvider, contextProvider));
      this.messagingEvaluatorProvider = MessagingEvaluator_Factory.create(constraintEvaluatorProvider, campaignsManagerProvider);
      // One FailuresDBStorage over the shared database, used by every request type,
      // ContentDownloader, ResourcesDownloadWork and CampaignsUpdater.
      this.failuresDBStorageProvider = DoubleCheck.provider(FailuresDBStorage_Factory.create(provideCampaignsDatabaseProvider));
      this.provideOkHttpClientProvider = ConfigModule_ProvideOkHttpClientFactory.create(campaignsConfigProvider);
      // Unscoped: each get derives the URL from Settings again.
      this.provideIpmUrlProvider = DefaultProvisionModule_ProvideIpmUrlFactory.create(settingsProvider);
      // DoubleCheck-cached: the IpmApi is built once, on its first get, from the OkHttpClient, the
      // URL and the StringFormat, and then shared by every request.
      this.provideIpmApiProvider = DoubleCheck.provider(NetModule_ProvideIpmApiFactory.create(provideOkHttpClientProvider, provideIpmUrlProvider, provideStringFormatProvider));
      // Unscoped: each get builds a new ResourceRequest; each of the three message request types
      // built in initialize4 receives this provider.
      this.resourceRequestProvider = ResourceRequest_Factory.create(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, (javax.inject.Provider) failuresDBStorageProvider, provideIpmApiProvider, settingsProvider);
      // One ABTestManager, shared by ClientParamsHelper and CampaignsUpdater.
      this.aBTestManagerProvider = DoubleCheck.provider(ABTestManager_Factory.create(settingsProvider, messagingMetadataRepositoryProvider));
      this.provideCountryProvider = ConfigModule_ProvideCountryProviderFactory.create(campaignsConfigProvider);
    }

    /**
     * Fourth step: client params, the content requests and the downloader, keys and definitions
     * storage. It then fills the MessagingManager delegate and builds everything that needs
     * MessagingManager, ending with CampaignsUpdater.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final Context contextParam, final CampaignsConfig campaignsConfigParam,
        final ConfigProvider<?> dynamicConfigProviderParam) {
      this.provideAccountEmailProvider = ConfigModule_ProvideAccountEmailProviderFactory.create(campaignsConfigProvider);
      this.provideClientParamsProvider = ConfigModule_ProvideClientParamsProviderFactory.create(campaignsConfigProvider);
      // Unscoped with seven inputs: each of the three requests and CacheValidityResolver gets its
      // own ClientParamsHelper, while all of them share the cached Settings, EventRepository and
      // ABTestManager.
      this.clientParamsHelperProvider = ClientParamsHelper_Factory.create(campaignsConfigProvider, settingsProvider, eventRepositoryProvider, aBTestManagerProvider, provideCountryProvider, provideAccountEmailProvider, provideClientParamsProvider);
      // The three request providers take the same ten dependencies in the same order and differ
      // only in the factory used; all three are unscoped.
      this.notificationRequestProvider = NotificationRequest_Factory.create(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, (javax.inject.Provider) failuresDBStorageProvider, provideIpmApiProvider, settingsProvider, resourceRequestProvider, provideStringFormatProvider, clientParamsHelperProvider);
      this.htmlMessagingRequestProvider = HtmlMessagingRequest_Factory.create(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, (javax.inject.Provider) failuresDBStorageProvider, provideIpmApiProvider, settingsProvider, resourceRequestProvider, provideStringFormatProvider, clientParamsHelperProvider);
      this.valuePropositionRequestProvider = ValuePropositionRequest_Factory.create(contextProvider, fileCacheProvider, messagingMetadataRepositoryProvider, resourcesMetadataRepositoryProvider, (javax.inject.Provider) failuresDBStorageProvider, provideIpmApiProvider, settingsProvider, resourceRequestProvider, provideStringFormatProvider, clientParamsHelperProvider);
      // One ContentDownloader over the three request providers. The requests themselves are
      // unscoped, so how many request objects exist depends on how often the downloader calls get.
      this.contentDownloaderProvider = DoubleCheck.provider(ContentDownloader_Factory.create(notificationRequestProvider, htmlMessagingRequestProvider, (javax.inject.Provider) failuresDBStorageProvider, settingsProvider, valuePropositionRequestProvider));
      this.messagingKeysLocalDataSourceProvider = MessagingKeysLocalDataSource_Factory.create(provideStringFormatProvider, fileSystemProvider, definitionsFileRemovalHandlerProvider, (javax.inject.Provider) defaultDefinitionsSettingsToFileMigrationProvider);
      this.messagingKeysRepositoryProvider = MessagingKeysRepository_Factory.create(messagingKeysLocalDataSourceProvider);
      // Gives the DelegateFactory a DoubleCheck-cached MessagingManager. setDelegate throws if a
      // delegate is already present, so this runs exactly once. All nine inputs must be assigned
      // before this line, including messagingSchedulerProvider from initialize3 and
      // contentDownloaderProvider from just above.
      DelegateFactory.setDelegate(messagingManagerProvider, DoubleCheck.provider(MessagingManager_Factory.create(messagingSchedulerProvider, messagingEvaluatorProvider, contentDownloaderProvider, eventRepositoryProvider, settingsProvider, campaignsManagerProvider, messagingKeysRepositoryProvider, provideEventTrackerProvider, notificationsProvider)));
      // SingleCheck caches the first ResourcesDownloadWork it builds, so
      // provideResourcesDownloadWork normally returns one instance, but concurrent first calls may
      // each construct one.
      this.resourcesDownloadWorkProvider = SingleCheck.provider(ResourcesDownloadWork_Factory.create(messagingManagerProvider, settingsProvider, (javax.inject.Provider) failuresDBStorageProvider, provideEventTrackerProvider, campaignsConfigProvider));
      this.campaignsDefinitionsFileDataSourceProvider = CampaignsDefinitionsFileDataSource_Factory.create((javax.inject.Provider) defaultDefinitionsSettingsToFileMigrationProvider, fileSystemProvider, definitionsFileRemovalHandlerProvider);
      // The campaigns file data source is unscoped, but only this cached repository reads it, so
      // in effect it is built once.
      this.campaignsDefinitionsRepositoryProvider = DoubleCheck.provider(CampaignsDefinitionsRepository_Factory.create((javax.inject.Provider) campaignsDefinitionsFileDataSourceProvider));
      // This file data source is cached itself, unlike the campaigns one, and only the messaging
      // definitions repository on the next line reads it.
      this.messagingDefinitionsFileDataSourceProvider = DoubleCheck.provider(MessagingDefinitionsFileDataSource_Factory.create((javax.inject.Provider) defaultDefinitionsSettingsToFileMigrationProvider, fileSystemProvider, definitionsFileRemovalHandlerProvider));
      this.messagingDefinitionsRepositoryProvider = DoubleCheck.provider(MessagingDefinitionsRepository_Factory.create((javax.inject.Provider) messagingDefinitionsFileDataSourceProvider));
      // Unscoped, but read only by CampaignsCore, which is cached, so in effect it is built once.
      this.remoteConfigRepositoryProvider = RemoteConfigRepository_Factory.create(settingsProvider, campaignsDefinitionsRepositoryProvider, messagingDefinitionsRepositoryProvider);
      this.dynamicConfigProvider = InstanceFactory.create(dynamicConfigProviderParam);
      // SingleCheck: cached after its first build without locking, and read only by CampaignsCore.
      this.fileCacheMigrationHelperProvider = SingleCheck.provider(FileCacheMigrationHelper_Factory.create(contextProvider, settingsProvider, fileCacheProvider, provideStringFormatProvider));
      // Feeds only the notification event listener. provideCampaignEventReporter does not use this
      // provider; it calls defaultEventReporter(), which builds the same class from the same five
      // inputs.
      this.defaultEventReporterProvider = DefaultEventReporter_Factory.create(campaignsManagerProvider, messagingManagerProvider, settingsProvider, eventRepositoryProvider, (javax.inject.Provider) sequentialExecutorProvider);
      this.campaignsTrackingNotificationEventListenerProvider = CampaignsTrackingNotificationEventListener_Factory.create((javax.inject.Provider) defaultEventReporterProvider);
      // Receives the same map provider as ConstraintEvaluator, so both see the 31 keys registered
      // in initialize2.
      this.constraintConverterProvider = ConstraintConverter_Factory.create(mapOfStringAndConstraintResolverOfProvider);
      // The validity resolver and the validator below are unscoped, but CampaignsUpdater is their
      // only consumer, so each is built once along with it.
      this.cacheValidityResolverProvider = CacheValidityResolver_Factory.create(clientParamsHelperProvider, settingsProvider);
      this.cacheValidatorProvider = CacheValidator_Factory.create(cacheValidityResolverProvider);
      // One CampaignsUpdater, built from 18 providers. It needs messagingManagerProvider, which is
      // already filled above, and the cache validator from the previous line.
      this.campaignsUpdaterProvider = DoubleCheck.provider(CampaignsUpdater_Factory.create(contextProvider, campaignsConfigProvider, constraintConverterProvider, campaignsDefinitionsRepositoryProvider, messagingDefinitionsRepositoryProvider, messagingMetadataRepositoryProvider, provideStringFormatProvider, campaignsManagerProvider, messagingManagerProvider, settingsProvider, aBTestManagerProvider, provideEventTrackerProvider, fileCacheProvider, (javax.inject.Provider) failuresDBStorageProvider, cacheValidatorProvider, (javax.inject.Provider) sequentialExecutorProvider, provideCoroutineScopeProvider, provideCoroutineDispatcherProvider));
      // Unscoped; CampaignsCore is its only consumer, so in effect it is built once along with
      // CampaignsCore.
      this.applicationVersionEvaluationManagerProvider = ApplicationVersionEvaluationManager_Factory.create(contextProvider, settingsProvider, eventRepositoryProvider);
    }

    /**
     * Last step: CampaignsCore and the screen-level factories. The HTML messaging tracker needs
     * campaignsCoreProvider, so CampaignsCore must be assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final Context contextParam, final CampaignsConfig campaignsConfigParam,
        final ConfigProvider<?> dynamicConfigProviderParam) {
      // One CampaignsCore, built from 17 providers that span every earlier step. Its first get
      // builds most of the graph, because each of those cached providers is created on demand.
      this.campaignsCoreProvider = DoubleCheck.provider(CampaignsCore_Factory.create(campaignsConfigProvider, campaignsManagerProvider, messagingManagerProvider, remoteConfigRepositoryProvider, messagingMetadataRepositoryProvider, dynamicConfigProvider, eventRepositoryProvider, notificationsProvider, provideEventTrackerProvider, fileCacheMigrationHelperProvider, provideCoroutineScopeProvider, provideShowScreenChannelProvider, (javax.inject.Provider) campaignsTrackingNotificationEventListenerProvider, (javax.inject.Provider) sequentialExecutorProvider, campaignsUpdaterProvider, messagingScreenFragmentProvider, applicationVersionEvaluationManagerProvider));
      // Has no inputs; DoubleCheck makes one cached offers repository, which the HTML messaging
      // tracker receives.
      this.cachedGoogleSubscriptionOffersRepositoryProvider = DoubleCheck.provider(CachedGoogleSubscriptionOffersRepository_Factory.create());
      // Unscoped tracker factory. Every tracker it makes shares the cached measurement manager,
      // offers repository, Channel and CampaignsCore.
      this.htmlCampaignMessagingTrackerProvider = HtmlCampaignMessagingTracker_Factory.create(provideTrackingFunnelProvider, provideEventTrackerProvider, experimentationEventFactoryProvider, (javax.inject.Provider) defaultCampaignMeasurementManagerProvider, cachedGoogleSubscriptionOffersRepositoryProvider, provideShowScreenChannelProvider, (javax.inject.Provider) campaignsCoreProvider);
      // Wraps the tracker factory in the HtmlCampaignFragmentTrackerFactory interface returned by
      // provideHtmlCampaignViewModelFactory.
      this.htmlCampaignFragmentTrackerFactoryProvider = HtmlCampaignViewModel_HtmlCampaignFragmentTrackerFactory_Impl.createFactoryProvider(htmlCampaignMessagingTrackerProvider);
      this.valuePropositionDefaultTrackerProvider = ValuePropositionDefaultTracker_Factory.create(provideTrackingFunnelProvider);
      // Unscoped: each view model gets a new ValuePropositionManager, which still wraps the cached
      // MessagingManager and FileCache.
      this.valuePropositionManagerProvider = ValuePropositionManager_Factory.create(messagingManagerProvider, fileCacheProvider);
      this.valuePropositionViewModelProvider = ValuePropositionViewModel_Factory.create(valuePropositionDefaultTrackerProvider, valuePropositionManagerProvider);
      // Wraps the view model factory in the ValuePropositionViewModel.Factory interface returned
      // by provideValuePropositionViewModelFactory.
      this.factoryProvider = ValuePropositionViewModel_Factory_Impl.createFactoryProvider(valuePropositionViewModelProvider);
      // Has no inputs; DoubleCheck makes one reloader that provideWebViewReloader returns on every
      // call.
      this.htmlMessagingWebViewReloaderProvider = DoubleCheck.provider(HtmlMessagingWebViewReloader_Factory.create());
    }

    /**
     * Builds the resolver directly rather than through its provider field; either way the result
     * is a new resolver around the one cached EventRepository. provideConstraintResolvers calls
     * each such method once per call.
     */
    private SqlExpressionConstraintResolver sqlExpressionConstraintResolver() {
      return new SqlExpressionConstraintResolver(eventRepositoryProvider.get());
    }

    private DaysSinceFirstLaunchResolver daysSinceFirstLaunchResolver() {
      return new DaysSinceFirstLaunchResolver(eventRepositoryProvider.get());
    }

    private DaysSinceInstallResolver daysSinceInstallResolver() {
      return new DaysSinceInstallResolver(eventRepositoryProvider.get());
    }

    private FeaturesResolver featuresResolver() {
      return new FeaturesResolver(eventRepositoryProvider.get());
    }

    private OtherAppsFeaturesResolver otherAppsFeaturesResolver() {
      return new OtherAppsFeaturesResolver(eventRepositoryProvider.get());
    }

    /**
     * Uses the raw Context field, the same object contextProvider returns, so it matches what
     * installAppResolverProvider would build.
     */
    private InstallAppResolver installAppResolver() {
      return new InstallAppResolver(context);
    }

    private VersionCodeResolver versionCodeResolver() {
      return new VersionCodeResolver(context);
    }

    private VersionNameResolver versionNameResolver() {
      return new VersionNameResolver(context);
    }

    private UniversalDaysAfterEventResolver universalDaysAfterEventResolver() {
      return new UniversalDaysAfterEventResolver(eventRepositoryProvider.get());
    }

    private UniversalHoursAfterEventResolver universalHoursAfterEventResolver() {
      return new UniversalHoursAfterEventResolver(eventRepositoryProvider.get());
    }

    private UniversalMinutesAfterEventResolver universalMinutesAfterEventResolver() {
      return new UniversalMinutesAfterEventResolver(eventRepositoryProvider.get());
    }

    private UniversalEventCountResolver universalEventCountResolver() {
      return new UniversalEventCountResolver(eventRepositoryProvider.get());
    }

    private LicenseTypeResolver licenseTypeResolver() {
      return new LicenseTypeResolver(eventRepositoryProvider.get());
    }

    private LicenseDurationResolver licenseDurationResolver() {
      return new LicenseDurationResolver(eventRepositoryProvider.get());
    }

    private DaysToLicenseExpireResolver daysToLicenseExpireResolver() {
      return new DaysToLicenseExpireResolver(eventRepositoryProvider.get());
    }

    private AutoRenewalResolver autoRenewalResolver() {
      return new AutoRenewalResolver(eventRepositoryProvider.get());
    }

    private DiscountResolver discountResolver() {
      return new DiscountResolver(eventRepositoryProvider.get());
    }

    private HasExpiredLicenseResolver hasExpiredLicenseResolver() {
      return new HasExpiredLicenseResolver(eventRepositoryProvider.get());
    }

    private NotificationDaysAfterEventResolver notificationDaysAfterEventResolver() {
      return new NotificationDaysAfterEventResolver(eventRepositoryProvider.get());
    }

    private NotificationEventCountResolver notificationEventCountResolver() {
      return new NotificationEventCountResolver(eventRepositoryProvider.get());
    }

    private NotificationEventExistsResolver notificationEventExistsResolver() {
      return new NotificationEventExistsResolver(eventRepositoryProvider.get());
    }

    private RecurringLicensesResolver recurringLicensesResolver() {
      return new RecurringLicensesResolver(eventRepositoryProvider.get());
    }

    private MobileLicenseTypeResolver mobileLicenseTypeResolver() {
      return new MobileLicenseTypeResolver(eventRepositoryProvider.get());
    }

    private LicenseAgeResolver licenseAgeResolver() {
      return new LicenseAgeResolver(eventRepositoryProvider.get());
    }

    private LicenseStateResolver licenseStateResolver() {
      return new LicenseStateResolver(eventRepositoryProvider.get());
    }

    private OlpSkuResolver olpSkuResolver() {
      return new OlpSkuResolver(eventRepositoryProvider.get());
    }

    private OlpFeatureSetIdResolver olpFeatureSetIdResolver() {
      return new OlpFeatureSetIdResolver(eventRepositoryProvider.get());
    }

    /**
     * A new OSSecurityPatchProvider on every call, which is the same shape the map provider builds
     * in initialize2.
     */
    private SecurityPatchResolver securityPatchResolver() {
      return new SecurityPatchResolver(new OSSecurityPatchProvider());
    }

    /**
     * Calls the config module directly with the raw CampaignsConfig, exactly as
     * provideEventTrackerProvider does on each of its gets.
     */
    private Tracker<DomainEvent> trackerOfDomainEvent() {
      return ConfigModule_ProvideEventTrackerFactory.provideEventTracker(campaignsConfig);
    }

    /**
     * Calls get on its five dependencies at call time, so the first call may build
     * CampaignsManager, MessagingManager, Settings, EventRepository and the executor. Each call
     * returns a new reporter over those shared instances.
     */
    private DefaultEventReporter defaultEventReporter() {
      return new DefaultEventReporter(campaignsManagerProvider.get(), messagingManagerProvider.get(), settingsProvider.get(), eventRepositoryProvider.get(), sequentialExecutorProvider.get());
    }

    /**
     * No caching: each call asks the config module again; every MessagingWebView injection goes
     * through this method.
     */
    private CoroutineDispatcher namedCoroutineDispatcher() {
      return ConfigModule_ProvideCoroutineDispatcherFactory.provideCoroutineDispatcher(campaignsConfig);
    }

    @Override
    public Map<String, ConstraintResolver<?>> provideConstraintResolvers() {
      // Each call returns a new map of 31 newly built resolvers, with the same keys and order as
      // the MapFactory in initialize2; callers do not share resolver objects with
      // ConstraintEvaluator or with each other.
      return MapBuilder.<String, ConstraintResolver<?>>newMapBuilder(31).put("RAW_SQL", sqlExpressionConstraintResolver()).put("date", new DateResolver()).put("daysSinceFirstLaunch", daysSinceFirstLaunchResolver()).put("daysSinceInstall", daysSinceInstallResolver()).put("features", featuresResolver()).put("otherAppsFeatures", otherAppsFeaturesResolver()).put("installedApp", installAppResolver()).put("internalVersion", versionCodeResolver()).put("marketingVersion", versionNameResolver()).put("daysAfter", universalDaysAfterEventResolver()).put("hoursAfter", universalHoursAfterEventResolver()).put("minutesAfter", universalMinutesAfterEventResolver()).put("count", universalEventCountResolver()).put("licenseType", licenseTypeResolver()).put("licenseDuration", licenseDurationResolver()).put("daysToLicenseExpire", daysToLicenseExpireResolver()).put("autoRenewal", autoRenewalResolver()).put("discount", discountResolver()).put("hasExpiredLicense", hasExpiredLicenseResolver()).put("notificationDaysAfter", notificationDaysAfterEventResolver()).put("notificationEventCount", notificationEventCountResolver()).put("notificationEventExists", notificationEventExistsResolver()).put("recurringLicenses", recurringLicensesResolver()).put("mobileLicenseType", mobileLicenseTypeResolver()).put("licenseAge", licenseAgeResolver()).put("licenseState", licenseStateResolver()).put("hasNotUsedTrial", new HasNotUsedTrialResolver()).put("campaignLibraryVersion", new LibraryVersionResolver()).put("olpSku", olpSkuResolver()).put("olpFeatureSetId", olpFeatureSetIdResolver()).put("androidSecurityPatch", securityPatchResolver()).build();
    }

    @Override
    public ResourcesDownloadWork provideResourcesDownloadWork() {
      // Returns the SingleCheck-cached instance, building it with the MessagingManager and
      // failures storage on the first call.
      return resourcesDownloadWorkProvider.get();
    }

    @Override
    public NotificationWork provideNotificationWork() {
      // Each call builds a new NotificationWork around the cached MessagingManager and
      // Notifications, the raw Context and a tracker fetched from the config module for that call.
      return new NotificationWork(messagingManagerProvider.get(), notificationsProvider.get(), context, trackerOfDomainEvent());
    }

    @Override
    public CampaignsCore provideCampaignsCore() {
      // The first call builds CampaignsCore and, through its cached dependencies, most of the
      // graph; later calls return that same instance.
      return campaignsCoreProvider.get();
    }

    @Override
    public EventReporter provideCampaignEventReporter() {
      // Returns a new DefaultEventReporter on each call; see defaultEventReporter() for which
      // shared objects it wraps.
      return defaultEventReporter();
    }

    @Override
    public HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory provideHtmlCampaignViewModelFactory(
        ) {
      // Returns the interface factory built in initialize5; the trackers it creates share this
      // component's cached CampaignsCore and Channel.
      return htmlCampaignFragmentTrackerFactoryProvider.get();
    }

    @Override
    public ValuePropositionViewModel.Factory provideValuePropositionViewModelFactory() {
      // Returns the ValuePropositionViewModel.Factory built in initialize5 around the default
      // tracker and manager providers.
      return factoryProvider.get();
    }

    @Override
    public Settings provideSettings() {
      // The same cached Settings instance that every other part of this component receives.
      return settingsProvider.get();
    }

    @Override
    public CampaignsManager provideCampaignsManager() {
      // The same cached CampaignsManager that Notifications, MessagingManager and CampaignsCore
      // hold.
      return campaignsManagerProvider.get();
    }

    @Override
    public EventRepository provideEventRepository() {
      // The same cached EventRepository that the constraint resolvers read.
      return eventRepositoryProvider.get();
    }

    @Override
    public HtmlMessagingWebViewReloader provideWebViewReloader() {
      // Returns the single cached reloader.
      return htmlMessagingWebViewReloaderProvider.get();
    }

    @Override
    public ProviderSubcomponent.Factory providerSubcomponentFactory() {
      // Returns a new factory object on each call, but every one is bound to this component, so
      // all subcomponents share its singletons.
      return new ProviderSubcomponentFactory(defaultCampaignsComponentImpl);
    }

    @Override
    public CampaignsDatabase provideCampaignsDatabase() {
      // The cached database; its first get also builds Settings, which the database factory takes
      // as an input.
      return provideCampaignsDatabaseProvider.get();
    }
  }
}
