/*
 * Wires dependencies into four kinds of objects: a ProductCoreModel, its ProductCoreRepository,
 * and the clean and download workers of FileSyncClient. The Builder must be given a
 * ProductInstanceModule. The constructor then runs initialize, which builds provider chains from
 * that module. Each inject call hands its instance to a private helper, which sets members through
 * the matching MembersInjector class. FileRepository and FileDownloader are built anew for every
 * injection, while FileSyncClient and FileVerificationClient are handed over as Lazy wrappers that
 * create their value only on first use.
 */
package com.lanretro.nlt.internal;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanretro.nlt.internal.productinstance.FileDownloader;
import com.lanretro.nlt.internal.productinstance.FileRepository;
import com.lanretro.nlt.internal.productinstance.FileSyncClient;
import com.lanretro.nlt.internal.productinstance.FileSyncClient_CleanWorker_MembersInjector;
import com.lanretro.nlt.internal.productinstance.FileSyncClient_DownloadWorker_MembersInjector;
import com.lanretro.nlt.internal.productinstance.FileSyncClient_Factory;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel_MembersInjector;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel_ProductCoreRepository_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerProductInstanceComponent implements ProductInstanceComponent {
  /**
   * Set in initialize and kept so getFileRepository and getFileDownloader can call the module's
   * static proxies directly, with no factory in between.
   */
  private ProductInstanceModule productInstanceModule;

  private ProductInstanceModule_ProvideContextFactory provideContextProvider;

  private FileSyncClient_Factory fileSyncClientProvider;

  private ProductInstanceModule_ProvideFileVerificationClientFactory provideFileVerificationClientProvider;

  private DaggerProductInstanceComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new FileRepository on every call, so each injected object gets its own repository
   * rather than a shared one.
   */
  private FileRepository getFileRepository() {
    return new FileRepository(ProductInstanceModule_ProvideContextFactory.proxyProvideContext(productInstanceModule));
  }

  private FileDownloader getFileDownloader() {
    return new FileDownloader(ProductInstanceModule_ProvideHttpStackFactory.proxyProvideHttpStack(productInstanceModule));
  }

  /**
   * Order matters: the context provider must exist before the FileSyncClient and
   * FileVerificationClient factories, which take it as their dependency. None of these providers
   * builds anything yet; values appear only when a provider's get runs.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ProductInstanceModule_ProvideContextFactory.create(builder.productInstanceModule);
    this.fileSyncClientProvider = FileSyncClient_Factory.create(provideContextProvider);
    this.productInstanceModule = builder.productInstanceModule;
    this.provideFileVerificationClientProvider = ProductInstanceModule_ProvideFileVerificationClientFactory.create(builder.productInstanceModule, provideContextProvider);
  }

  @Override
  public void inject(ProductCoreModel productCoreModel) {
    injectProductCoreModel(productCoreModel);
  }

  @Override
  public void inject(ProductCoreModel.ProductCoreRepository productCoreRepository) {
    injectProductCoreRepository(productCoreRepository);
  }

  @Override
  public void inject(FileSyncClient.CleanWorker cleanWorker) {
    injectCleanWorker(cleanWorker);
  }

  @Override
  public void inject(FileSyncClient.DownloadWorker downloadWorker) {
    injectDownloadWorker(downloadWorker);
  }

  @CanIgnoreReturnValue
  private ProductCoreModel injectProductCoreModel(ProductCoreModel instance) {
    // DoubleCheck.lazy wraps the factory in a Lazy that builds the FileSyncClient on its first get
    // and returns that same client afterwards. A new Lazy is made per injected model, so two
    // models do not share one client.
    ProductCoreModel_MembersInjector.injectFileSyncClient(instance, DoubleCheck.lazy(fileSyncClientProvider));
    return instance;
  }

  @CanIgnoreReturnValue
  private ProductCoreModel.ProductCoreRepository injectProductCoreRepository(ProductCoreModel.ProductCoreRepository instance) {
    ProductCoreModel_ProductCoreRepository_MembersInjector.injectFileRepository(instance, getFileRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private FileSyncClient.CleanWorker injectCleanWorker(FileSyncClient.CleanWorker instance) {
    FileSyncClient_CleanWorker_MembersInjector.injectFileRepository(instance, getFileRepository());
    return instance;
  }

  @CanIgnoreReturnValue
  private FileSyncClient.DownloadWorker injectDownloadWorker(FileSyncClient.DownloadWorker instance) {
    // A download worker receives a fresh downloader and repository now, and a verification client
    // only when it first asks for one through its Lazy.
    FileSyncClient_DownloadWorker_MembersInjector.injectFileDownloader(instance, getFileDownloader());
    FileSyncClient_DownloadWorker_MembersInjector.injectFileRepository(instance, getFileRepository());
    FileSyncClient_DownloadWorker_MembersInjector.injectFileVerificationClient(instance, DoubleCheck.lazy(provideFileVerificationClientProvider));
    return instance;
  }

  public static final class Builder {
    private ProductInstanceModule productInstanceModule;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the module class when productInstanceModule was
     * never set, since every provider in the component is built from it.
     */
    public ProductInstanceComponent build() {
      if (productInstanceModule == null) {
        throw new IllegalStateException(ProductInstanceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductInstanceComponent(this);
    }

    @Deprecated
    public Builder connectionModule(ConnectionModule connectionModule) {
      Preconditions.checkNotNull(connectionModule);
      return this;
    }

    public Builder productInstanceModule(ProductInstanceModule productInstanceModule) {
      this.productInstanceModule = Preconditions.checkNotNull(productInstanceModule);
      return this;
    }
  }
}
