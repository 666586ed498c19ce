/*
 * Builds the object graph for the analytics library. A builder collects the application context
 * and two config providers. The component wires them into providers for the scheduler, settings,
 * core, message collector, user context reporter and server client. Many providers are wrapped in
 * DoubleCheck or SingleCheck, so one instance is kept per component and created on first use.
 * Callers mostly use the inject methods, which fill fields of Burger, event builders and
 * background workers from those shared instances. Some values, such as BurgerConfig, are fetched
 * anew for each injection.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkManager;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.LicenseV3;
import com.avast.analytics.sender.proto.Product;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.Burger_MembersInjector;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.event.TemplateBurgerEvent_Builder_MembersInjector;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerCore_Factory;
import com.avast.android.burger.internal.BurgerMessageCollector;
import com.avast.android.burger.internal.BurgerMessageCollector_Factory;
import com.avast.android.burger.internal.ConfigChangeListenerImpl;
import com.avast.android.burger.internal.ConfigChangeListenerImpl_Factory;
import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.filter.DefaultTopicFilter_Factory;
import com.avast.android.burger.internal.filter.TopicFilter;
import com.avast.android.burger.internal.scheduling.AndroidWorkerScheduler;
import com.avast.android.burger.internal.scheduling.AndroidWorkerScheduler_Factory;
import com.avast.android.burger.internal.scheduling.DeviceInfoWorker;
import com.avast.android.burger.internal.scheduling.DeviceInfoWorker_MembersInjector;
import com.avast.android.burger.internal.scheduling.HeartBeatWorker;
import com.avast.android.burger.internal.scheduling.HeartBeatWorker_MembersInjector;
import com.avast.android.burger.internal.scheduling.Scheduler;
import com.avast.android.burger.internal.scheduling.UploadWorker;
import com.avast.android.burger.internal.scheduling.UploadWorker_MembersInjector;
import com.avast.android.burger.internal.scheduling.UserContextWorker;
import com.avast.android.burger.internal.scheduling.UserContextWorker_MembersInjector;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.storage.DefaultPersistedEventsManager_Factory;
import com.avast.android.burger.internal.storage.DefaultPersistedRecordsManager;
import com.avast.android.burger.internal.storage.DefaultPersistedRecordsManager_Factory;
import com.avast.android.burger.internal.storage.PersistedEventsManager;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.reporter.UserContextReporter;
import com.avast.android.burger.reporter.internal.storage.StorageHelper;
import com.avast.android.burger.reporter.internal.storage.StorageHelper_Factory;
import com.avast.android.burger.settings.DefaultSettings;
import com.avast.android.burger.settings.DefaultSettings_Factory;
import com.avast.android.burger.settings.Settings;
import com.avast.android.utils.config.ConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.channels.Channel;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBurgerComponent {
  private DaggerBurgerComponent() {
  }

  // Returns a fresh builder; each build() on it yields an independent component with its own
  // cached singletons.
  public static BurgerComponent.Builder builder() {
    return new Builder();
  }

  // Collects the three required inputs. Each setter throws NullPointerException at once on null,
  // so a value can only be missing if its setter was never called, which build() detects.
  private static final class Builder implements BurgerComponent.Builder {
    private Context context;

    private BurgerConfigProvider burgerConfigProvider;

    private ConfigProvider<?> configProvider;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder burgerConfigProvider(BurgerConfigProvider burgerConfigProvider) {
      this.burgerConfigProvider = Preconditions.checkNotNull(burgerConfigProvider);
      return this;
    }

    @Override
    public Builder configProvider(ConfigProvider<?> configProvider) {
      this.configProvider = Preconditions.checkNotNull(configProvider);
      return this;
    }

    @Override
    public BurgerComponent build() {
      // Each check throws IllegalStateException naming the missing type; for example, omitting
      // configProvider(...) fails here instead of later during injection.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(burgerConfigProvider, BurgerConfigProvider.class);
      Preconditions.checkBuilderRequirement(configProvider, ConfigProvider.class);
      // Every call creates a new component with nothing shared, so two calls give two separate
      // scheduler, settings and core instances.
      return new BurgerComponentImpl(context, burgerConfigProvider, configProvider);
    }
  }

  // Holds one Provider per dependency. initialize() fills the fields once from the constructor and
  // never reassigns them, so the provider references captured by factories stay valid.
  private static final class BurgerComponentImpl implements BurgerComponent {
    private final BurgerComponentImpl burgerComponentImpl = this;

    private final Context context;

    /**
     * Kept as the raw object as well as wrapped in burgerConfigProvider2, because helpers such as
     * burgerConfig() and dataSenderHelper() take it directly.
     */
    private final BurgerConfigProvider burgerConfigProvider;

    private Provider<Context> contextProvider;

    private Provider<Settings> getSettingsProvider;

    private Provider<DefaultSettings> defaultSettingsProvider;

    /**
     * Holds a pending WorkManager rather than the manager itself; through DoubleCheck, one
     * Deferred is shared by the scheduler, the reporter and the upload workers.
     */
    private Provider<Deferred<WorkManager>> getWorkManagerAsyncProvider;

    private Provider<AndroidWorkerScheduler> androidWorkerSchedulerProvider;

    private Provider<ConfigChangeListenerImpl> configChangeListenerImplProvider;

    private Provider<Channel<TemplateBurgerEvent>> getChannelProvider;

    private Provider<BurgerConfigProvider> burgerConfigProvider2;

    private Provider<ConfigProvider<?>> configProvider;

    private Provider<TopicFilter> getTopicFilterProvider;

    private Provider<PersistedRecordsManager> getPersistedRecordsManagerProvider;

    private Provider<PersistedEventsManager> getPersistedEventsManagerProvider;

    private Provider<DefaultPersistedRecordsManager> defaultPersistedRecordsManagerProvider;

    /**
     * Unscoped: each get() calls ConfigModule again instead of reusing an earlier BurgerConfig.
     */
    private Provider<BurgerConfig> getBurgerConfigProvider;

    private Provider<Identity> getIdentityProvider;

    private Provider<Connection> getConnectionProvider;

    private Provider<LicenseV3> getLicenseV3Provider;

    private Provider<Product> getProductProvider;

    private Provider<BurgerMessageCollector> burgerMessageCollectorProvider;

    private Provider<BurgerCore> burgerCoreProvider;

    private Provider<CoroutineScope> getCoroutineScopeProvider;

    private Provider<DataStore<Preferences>> getDataStoreProvider;

    private Provider<StorageHelper> storageHelperProvider;

    private Provider<UserContextReporter> getUserContextReporterProvider;

    private Provider<Long> getInstallationTimeProvider;

    private Provider<OkHttpClient> getClientProvider;

    private Provider<String> getBurgerServerUrlProvider;

    private Provider<ServerInterface> getServerInterfaceProvider;

    /**
     * Stores the raw context and config provider before initialize(), because the hand-built
     * helpers below read them directly instead of through providers.
     */
    private BurgerComponentImpl(Context contextParam, BurgerConfigProvider burgerConfigProviderParam,
        ConfigProvider<?> configProviderParam) {
      this.burgerConfigProvider = burgerConfigProviderParam;
      this.context = contextParam;
      initialize(contextParam, burgerConfigProviderParam, configProviderParam);

    }

    private BurgerConfig burgerConfig() {
      return ConfigModule_GetBurgerConfigFactory.getBurgerConfig(burgerConfigProvider);
    }

    /**
     * Builds a new custom-param list for each event builder from the installation time and a
     * freshly fetched config. The installation time comes from a SingleCheck provider, so it is
     * normally computed once.
     */
    private List<CustomParam> listOfCustomParam() {
      return AnalyticsModule_GetCommonCustomParamsFactory.getCommonCustomParams(getInstallationTimeProvider.get(), burgerConfig());
    }

    /**
     * Creates a new DataSenderHelper for each UploadWorker. Its records manager, server interface
     * and settings are the component-wide singletons, so concurrent workers share the same stored
     * records.
     */
    private DataSenderHelper dataSenderHelper() {
      return new DataSenderHelper(context, getPersistedRecordsManagerProvider.get(), getServerInterfaceProvider.get(), burgerConfigProvider, getSettingsProvider.get());
    }

    /**
     * Derives the event channel from the single shared BurgerMessageCollector, so every worker
     * sends events toward the same collector.
     */
    private Channel<TemplateBurgerEvent> channelOfTemplateBurgerEvent() {
      return ConfigModule_GetChannelFactory.getChannel(burgerMessageCollectorProvider.get());
    }

    /**
     * Creates a new StorageHelper for each UserContextWorker, all backed by the one DataStore and
     * coroutine scope singletons.
     */
    private StorageHelper storageHelper() {
      return new StorageHelper(getDataStoreProvider.get(), getCoroutineScopeProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context contextParam,
        final BurgerConfigProvider burgerConfigProviderParam,
        final ConfigProvider<?> configProviderParam) {
      // Order matters below: each factory captures the provider fields passed to it when it is
      // created. A provider must therefore be assigned before any line that uses it, and moving a
      // consumer line up would hand its factory a null provider.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.defaultSettingsProvider = DefaultSettings_Factory.create(contextProvider);
      // DoubleCheck memoises with locking, so Settings is built once per component even if several
      // threads request it first. The raw cast lets the DefaultSettings provider serve as
      // Provider<Settings>.
      this.getSettingsProvider = DoubleCheck.provider((Provider) defaultSettingsProvider);
      this.getWorkManagerAsyncProvider = DoubleCheck.provider((Provider) WorkManagerModule_GetWorkManagerAsyncFactory.create(contextProvider));
      this.androidWorkerSchedulerProvider = DoubleCheck.provider((Provider) AndroidWorkerScheduler_Factory.create(getSettingsProvider, getWorkManagerAsyncProvider));
      this.burgerConfigProvider2 = InstanceFactory.create(burgerConfigProviderParam);
      this.configProvider = InstanceFactory.create(configProviderParam);
      this.getTopicFilterProvider = DoubleCheck.provider((Provider) DefaultTopicFilter_Factory.create());
      this.getPersistedEventsManagerProvider = DoubleCheck.provider((Provider) DefaultPersistedEventsManager_Factory.create());
      // Unscoped factory kept in its own field; the DoubleCheck wrapper on the next line is what
      // makes the records manager a single shared instance.
      this.defaultPersistedRecordsManagerProvider = DefaultPersistedRecordsManager_Factory.create(burgerConfigProvider2);
      this.getPersistedRecordsManagerProvider = DoubleCheck.provider((Provider) defaultPersistedRecordsManagerProvider);
      this.getBurgerConfigProvider = ConfigModule_GetBurgerConfigFactory.create(burgerConfigProvider2);
      this.getProductProvider = AnalyticsModule_GetProductFactory.create(contextProvider, getBurgerConfigProvider);
      this.getIdentityProvider = AnalyticsModule_GetIdentityFactory.create(getBurgerConfigProvider);
      this.getConnectionProvider = AnalyticsModule_GetConnectionFactory.create(getBurgerConfigProvider);
      this.getLicenseV3Provider = AnalyticsModule_GetLicenseV3Factory.create(getBurgerConfigProvider);
      // The collector is a singleton built from the filter, both persistence managers, the
      // scheduler and the product, identity, connection and license providers. It must exist
      // before the channel provider, which reads from it.
      this.burgerMessageCollectorProvider = DoubleCheck.provider((Provider) BurgerMessageCollector_Factory.create(getTopicFilterProvider, getPersistedEventsManagerProvider, getPersistedRecordsManagerProvider, burgerConfigProvider2, (Provider) androidWorkerSchedulerProvider, contextProvider, getProductProvider, getIdentityProvider, getConnectionProvider, getLicenseV3Provider, ConfigModule_GetCoroutineDispatcherFactory.create()));
      this.getChannelProvider = ConfigModule_GetChannelFactory.create(burgerMessageCollectorProvider);
      this.configChangeListenerImplProvider = DoubleCheck.provider((Provider) ConfigChangeListenerImpl_Factory.create(burgerConfigProvider2, getTopicFilterProvider, (Provider) androidWorkerSchedulerProvider, getSettingsProvider, getChannelProvider, ConfigModule_GetCoroutineDispatcherFactory.create()));
      // BurgerCore is the singleton injected into Burger. Its dependencies come from the providers
      // above, so they must all be assigned before this line.
      this.burgerCoreProvider = DoubleCheck.provider((Provider) BurgerCore_Factory.create(burgerConfigProvider2, configProvider, (Provider) androidWorkerSchedulerProvider, getSettingsProvider, (Provider) configChangeListenerImplProvider, getChannelProvider, ConfigModule_GetCoroutineDispatcherFactory.create()));
      this.getCoroutineScopeProvider = DoubleCheck.provider((Provider) UserContextReporterModule_GetCoroutineScopeFactory.create());
      this.getDataStoreProvider = DoubleCheck.provider((Provider) UserContextReporterModule_GetDataStoreFactory.create(contextProvider, getCoroutineScopeProvider));
      this.storageHelperProvider = StorageHelper_Factory.create(getDataStoreProvider, getCoroutineScopeProvider);
      // The reporter is created once, so the StorageHelper taken from the unscoped storage
      // provider at that moment is the only one it receives.
      this.getUserContextReporterProvider = DoubleCheck.provider((Provider) UserContextReporterModule_GetUserContextReporterFactory.create(storageHelperProvider, getWorkManagerAsyncProvider, getCoroutineScopeProvider));
      // SingleCheck caches without locking. Concurrent first calls may compute the value more than
      // once, but afterwards every call returns one cached value; this applies to the four
      // providers here.
      this.getInstallationTimeProvider = SingleCheck.provider((Provider) AnalyticsModule_GetInstallationTimeFactory.create(contextProvider));
      this.getClientProvider = SingleCheck.provider((Provider) BackendModule_GetClientFactory.create(getBurgerConfigProvider));
      this.getBurgerServerUrlProvider = SingleCheck.provider((Provider) BackendModule_GetBurgerServerUrlFactory.create(getBurgerConfigProvider));
      // Built from the cached client and server URL, which are both derived from a BurgerConfig
      // fetched when each is first requested.
      this.getServerInterfaceProvider = SingleCheck.provider((Provider) BackendModule_GetServerInterfaceFactory.create(getClientProvider, getBurgerServerUrlProvider));
    }

    @Override
    public BurgerConfigProvider getBurgerConfigProvider() {
      // Returns the raw instance given to the builder, not its provider wrapper.
      return burgerConfigProvider;
    }

    @Override
    public Scheduler getScheduler() {
      // Builds the shared AndroidWorkerScheduler on the first call and returns the same one
      // afterwards.
      return androidWorkerSchedulerProvider.get();
    }

    @Override
    public Settings getSettings() {
      return getSettingsProvider.get();
    }

    /**
     * The public inject methods only delegate to private helpers; the instance those helpers
     * return is ignored here.
     */
    @Override
    public void injectBurger(Burger burger) {
      injectBurger2(burger);
    }

    @Override
    public void injectTemplateBurgerEventBuilder(TemplateBurgerEvent.Builder builder) {
      injectBuilder(builder);
    }

    @Override
    public void injectBurgerWorker(UploadWorker worker) {
      injectUploadWorker(worker);
    }

    @Override
    public void injectHeartBeatWorker(HeartBeatWorker heartBeatWorker) {
      injectHeartBeatWorker2(heartBeatWorker);
    }

    @Override
    public void injectDeviceInfoWorker(DeviceInfoWorker updateDeviceInfoWorker) {
      injectDeviceInfoWorker2(updateDeviceInfoWorker);
    }

    @Override
    public void injectUserContextWorker(UserContextWorker updateUserContextWorker) {
      injectUserContextWorker2(updateUserContextWorker);
    }

    /**
     * The first call creates BurgerCore and the user context reporter. Every Burger injected by
     * this component then receives the same core, settings and reporter.
     */
    private Burger injectBurger2(Burger instance) {
      Burger_MembersInjector.injectMBurgerCore(instance, burgerCoreProvider.get());
      Burger_MembersInjector.injectMSettings(instance, getSettingsProvider.get());
      Burger_MembersInjector.injectMConfigProvider(instance, burgerConfigProvider);
      Burger_MembersInjector.injectMUserContextReporter(instance, getUserContextReporterProvider.get());
      return instance;
    }

    /**
     * Both values are produced anew for each builder, so every event builder holds its own list
     * and its own config object.
     */
    private TemplateBurgerEvent.Builder injectBuilder(TemplateBurgerEvent.Builder instance) {
      TemplateBurgerEvent_Builder_MembersInjector.injectMCommonCustomParams(instance, listOfCustomParam());
      TemplateBurgerEvent_Builder_MembersInjector.injectMBurgerConfig(instance, burgerConfig());
      return instance;
    }

    /**
     * Settings and the WorkManager Deferred are component singletons, while the helper, config and
     * channel are looked up anew for each injection.
     */
    private UploadWorker injectUploadWorker(UploadWorker instance) {
      UploadWorker_MembersInjector.injectHelper(instance, dataSenderHelper());
      UploadWorker_MembersInjector.injectSettings(instance, getSettingsProvider.get());
      UploadWorker_MembersInjector.injectConfig(instance, burgerConfig());
      UploadWorker_MembersInjector.injectChannel(instance, channelOfTemplateBurgerEvent());
      UploadWorker_MembersInjector.injectWorkManager(instance, getWorkManagerAsyncProvider.get());
      return instance;
    }

    private HeartBeatWorker injectHeartBeatWorker2(HeartBeatWorker instance) {
      HeartBeatWorker_MembersInjector.injectBurgerConfig(instance, burgerConfig());
      HeartBeatWorker_MembersInjector.injectSettings(instance, getSettingsProvider.get());
      HeartBeatWorker_MembersInjector.injectChannel(instance, channelOfTemplateBurgerEvent());
      return instance;
    }

    private DeviceInfoWorker injectDeviceInfoWorker2(DeviceInfoWorker instance) {
      DeviceInfoWorker_MembersInjector.injectSettings(instance, getSettingsProvider.get());
      DeviceInfoWorker_MembersInjector.injectChannel(instance, channelOfTemplateBurgerEvent());
      return instance;
    }

    private UserContextWorker injectUserContextWorker2(UserContextWorker instance) {
      UserContextWorker_MembersInjector.injectStorageHelper(instance, storageHelper());
      UserContextWorker_MembersInjector.injectChannel(instance, channelOfTemplateBurgerEvent());
      return instance;
    }
  }
}
