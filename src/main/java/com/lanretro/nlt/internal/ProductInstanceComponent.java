/*
 * Declares the injection points of the product instance graph built from ConnectionModule and
 * ProductInstanceModule; each inject fills the members of one object type, and
 * DaggerProductInstanceComponent implements them.
 */
package com.lanretro.nlt.internal;

import com.lanretro.nlt.internal.productinstance.FileSyncClient;
import com.lanretro.nlt.internal.productinstance.ProductCoreModel;

import dagger.Component;

import org.jetbrains.annotations.NotNull;

@Component(modules = {ConnectionModule.class, ProductInstanceModule.class})
public interface ProductInstanceComponent {
    void inject(@NotNull ProductCoreModel instance);

    void inject(@NotNull ProductCoreModel.ProductCoreRepository instance);

    void inject(@NotNull FileSyncClient.CleanWorker instance);

    void inject(@NotNull FileSyncClient.DownloadWorker instance);
}
