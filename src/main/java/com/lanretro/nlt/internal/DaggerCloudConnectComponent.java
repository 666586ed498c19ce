/*
 * Implements the cloud-connect injector: a Builder collects the two modules, initialize wires one
 * non-caching factory per binding into a chain (HurlStack to BasicNetwork to RequestQueue, a
 * shared Context factory into the license, MaltClient, RegionLocator and product model factories,
 * all feeding the REST client factory), and each inject method sets fields on its target through a
 * members injector. Most fields get a DoubleCheck.lazy wrapper built on first use, while the
 * request queue, region locator, license and handler set are built eagerly through the static
 * helpers.
 */
package com.lanretro.nlt.internal;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.pritario.regionlocator.RegionLocator;
import com.lanretro.nlt.License;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity_MembersInjector;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectRestClient;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectRestClient_Factory;
import com.lanretro.nlt.internal.cloudconnect.CloudConnectRestClient_MembersInjector;
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker;
import com.lanretro.nlt.internal.cloudconnect.UpgradeChecker_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCloudConnectComponent implements CloudConnectComponent {
  /**
   * Provider for the REST client itself, fed by seven other providers; each Lazy handed out from
   * it builds its own client on first use.
   */
  private CloudConnectRestClient_Factory cloudConnectRestClientProvider;

  /**
   * Kept so the eager getters below can call the static helpers on the module directly without
   * going through a provider.
   */
  private ConnectionModule connectionModule;

  private CloudConnectModule cloudConnectModule;

  /**
   * Shared as the Context source by the MaltClient, license, region locator, product model and
   * REST client providers.
   */
  private CloudConnectModule_ProvideContextFactory provideContextProvider;

  private CloudConnectModule_ProvideLicenseManagerFactory provideLicenseManagerProvider;

  private CloudConnectModule_ProvideMaltClientFactory provideMaltClientProvider;

  private CloudConnectModule_ProvideLicenseFactory provideLicenseProvider;

  private ConnectionModule_ProvideHurlStackFactory provideHurlStackProvider;

  private ConnectionModule_ProvideNetworkFactory provideNetworkProvider;

  private ConnectionModule_ProvideRequestQueueFactory provideRequestQueueProvider;

  private CloudConnectModule_ProvideRegionLocatorFactory provideRegionLocatorProvider;

  private ConnectionModule_ProvideWebViewClientFactory provideWebViewClientProvider;

  private CloudConnectModule_ProvideProductCoreModelFactory provideProductCoreModelProvider;

  private CloudConnectModule_ProvideHandlerFactoriesFactory provideHandlerFactoriesProvider;

  private DaggerCloudConnectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module's stack and network methods on each call, bypassing the provider fields;
   * nothing is cached.
   */
  private BasicNetwork getBasicNetwork() {
    return ConnectionModule_ProvideNetworkFactory.proxyProvideNetwork(connectionModule, ConnectionModule_ProvideHurlStackFactory.proxyProvideHurlStack(connectionModule));
  }

  /**
   * Each call requests the queue from the module on top of a newly requested network, so separate
   * injections never reuse a queue held here.
   */
  private RequestQueue getRequestQueue() {
    return ConnectionModule_ProvideRequestQueueFactory.proxyProvideRequestQueue(connectionModule, getBasicNetwork());
  }

  /**
   * Built eagerly with its own separately requested RequestQueue, distinct from the queue the REST
   * client receives through getRequestQueue.
   */
  private RegionLocator getRegionLocator() {
    return CloudConnectModule_ProvideRegionLocatorFactory.proxyProvideRegionLocator(cloudConnectModule, CloudConnectModule_ProvideContextFactory.proxyProvideContext(cloudConnectModule), getRequestQueue());
  }

  /**
   * Builds a License eagerly from the module's Context; the upgrade checker receives it as a plain
   * instance rather than a Lazy.
   */
  private License getLicense() {
    return CloudConnectModule_ProvideLicenseFactory.proxyProvideLicense(cloudConnectModule, CloudConnectModule_ProvideContextFactory.proxyProvideContext(cloudConnectModule));
  }

  /**
   * Order matters: each create call takes providers assigned on earlier lines, for example the
   * network factory needs the HurlStack factory and the queue factory needs the network factory,
   * so moving a line above its inputs would pass null providers.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = CloudConnectModule_ProvideContextFactory.create(builder.cloudConnectModule);
    this.provideLicenseManagerProvider = CloudConnectModule_ProvideLicenseManagerFactory.create(builder.cloudConnectModule);
    this.provideMaltClientProvider = CloudConnectModule_ProvideMaltClientFactory.create(builder.cloudConnectModule, provideContextProvider, provideLicenseManagerProvider);
    this.provideLicenseProvider = CloudConnectModule_ProvideLicenseFactory.create(builder.cloudConnectModule, provideContextProvider);
    this.provideHurlStackProvider = ConnectionModule_ProvideHurlStackFactory.create(builder.connectionModule);
    this.provideNetworkProvider = ConnectionModule_ProvideNetworkFactory.create(builder.connectionModule, provideHurlStackProvider);
    this.provideRequestQueueProvider = ConnectionModule_ProvideRequestQueueFactory.create(builder.connectionModule, provideNetworkProvider);
    this.provideRegionLocatorProvider = CloudConnectModule_ProvideRegionLocatorFactory.create(builder.cloudConnectModule, provideContextProvider, provideRequestQueueProvider);
    // The module reference is stored for the eager getters and the handler-set injection, which
    // bypass the factory fields.
    this.cloudConnectModule = builder.cloudConnectModule;
    this.provideWebViewClientProvider = ConnectionModule_ProvideWebViewClientFactory.create(builder.connectionModule);
    this.provideProductCoreModelProvider = CloudConnectModule_ProvideProductCoreModelFactory.create(builder.cloudConnectModule, provideContextProvider);
    this.provideHandlerFactoriesProvider = CloudConnectModule_ProvideHandlerFactoriesFactory.create(builder.cloudConnectModule);
    // The REST client provider takes seven upstream providers, so it has to be created after all
    // of them.
    this.cloudConnectRestClientProvider = CloudConnectRestClient_Factory.create(provideContextProvider, provideRequestQueueProvider, provideMaltClientProvider, provideProductCoreModelProvider, provideLicenseProvider, provideRegionLocatorProvider, provideHandlerFactoriesProvider);
    // Assigned last, yet no getter reads it until an inject call, which can only happen after the
    // constructor returns.
    this.connectionModule = builder.connectionModule;
  }

  @Override
  public void inject(CloudConnectActivity activity) {
    injectCloudConnectActivity(activity);
  }

  @Override
  public void inject(CloudConnectRestClient cloudConnectRestClient) {
    injectCloudConnectRestClient(cloudConnectRestClient);
  }

  @Override
  public void inject(UpgradeChecker upgradeChecker) {
    injectUpgradeChecker(upgradeChecker);
  }

  @CanIgnoreReturnValue
  private CloudConnectActivity injectCloudConnectActivity(CloudConnectActivity instance) {
    // Each DoubleCheck.lazy builds its value on the first Lazy.get() and reuses it for that Lazy;
    // a second activity injection gets new Lazies that call the factories again.
    CloudConnectActivity_MembersInjector.injectMaltClient(instance, DoubleCheck.lazy(provideMaltClientProvider));
    CloudConnectActivity_MembersInjector.injectLicense(instance, DoubleCheck.lazy(provideLicenseProvider));
    CloudConnectActivity_MembersInjector.injectRegionLocator(instance, DoubleCheck.lazy(provideRegionLocatorProvider));
    // The handler factory set is resolved eagerly, so a null set from the module fails during
    // injection, not on first use.
    CloudConnectActivity_MembersInjector.injectHandlerFactories(instance, CloudConnectModule_ProvideHandlerFactoriesFactory.proxyProvideHandlerFactories(cloudConnectModule));
    CloudConnectActivity_MembersInjector.injectInjectedWebViewClient(instance, DoubleCheck.lazy(provideWebViewClientProvider));
    CloudConnectActivity_MembersInjector.injectCloudConnectRestClient(instance, DoubleCheck.lazy(cloudConnectRestClientProvider));
    return instance;
  }

  @CanIgnoreReturnValue
  private CloudConnectRestClient injectCloudConnectRestClient(CloudConnectRestClient instance) {
    // The queue and the region locator are built at once, each over its own network chain, while
    // the remaining dependencies stay lazy.
    CloudConnectRestClient_MembersInjector.injectRequestQueue(instance, getRequestQueue());
    CloudConnectRestClient_MembersInjector.injectMaltClient(instance, DoubleCheck.lazy(provideMaltClientProvider));
    CloudConnectRestClient_MembersInjector.injectProductCoreModel(instance, DoubleCheck.lazy(provideProductCoreModelProvider));
    CloudConnectRestClient_MembersInjector.injectLicense(instance, DoubleCheck.lazy(provideLicenseProvider));
    CloudConnectRestClient_MembersInjector.injectRegionLocator(instance, getRegionLocator());
    CloudConnectRestClient_MembersInjector.injectHandlerFactories(instance, CloudConnectModule_ProvideHandlerFactoriesFactory.proxyProvideHandlerFactories(cloudConnectModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private UpgradeChecker injectUpgradeChecker(UpgradeChecker instance) {
    // The license is built immediately from the module; a null result throws during injection.
    UpgradeChecker_MembersInjector.injectLicense(instance, getLicense());
    UpgradeChecker_MembersInjector.injectProductCoreModel(instance, DoubleCheck.lazy(provideProductCoreModelProvider));
    UpgradeChecker_MembersInjector.injectCloudConnectRestClient(instance, DoubleCheck.lazy(cloudConnectRestClientProvider));
    return instance;
  }

  public static final class Builder {
    private ConnectionModule connectionModule;

    private CloudConnectModule cloudConnectModule;

    private Builder() {
    }

    /**
     * cloudConnectModule has no default here, so building without it throws IllegalStateException;
     * connectionModule falls back to a no-argument instance.
     */
    public CloudConnectComponent build() {
      if (cloudConnectModule == null) {
        throw new IllegalStateException(CloudConnectModule.class.getCanonicalName() + " must be set");
      }
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      return new DaggerCloudConnectComponent(this);
    }

    public Builder connectionModule(ConnectionModule connectionModule) {
      // Passing null throws NullPointerException at once rather than at build time.
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder cloudConnectModule(CloudConnectModule cloudConnectModule) {
      // Same null check as connectionModule; this is the one module build() insists on.
      this.cloudConnectModule = Preconditions.checkNotNull(cloudConnectModule);
      return this;
    }
  }
}
